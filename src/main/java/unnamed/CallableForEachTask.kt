/*
 * Keeps request registered with owner only while items is being drained into consumer.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel

private object CallableForEachTask {
 suspend fun forEachCallable(
  owner: ObserverOwner,
  request: ChangeObserver,
  items: Channel<Any?>,
  callable: Callable<*>,
  consumer: Channel<Any?>,
 ) {
  owner.observers.add(request)
  try {
   // Each signal re-runs the callable and forwards its result.
   for (signal in items) {
    consumer.send(callable.call())
   }
  } finally {
   // Runs on normal end, cancellation or a throwing call, so the observer never outlives the loop.
   owner.observers.remove(request)
  }
 }
}
