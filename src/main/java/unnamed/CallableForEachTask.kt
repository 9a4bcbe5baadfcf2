package unnamed

import java.util.concurrent.Callable

private object CallableForEachTask {
 suspend fun forEachCallable(
  owner: ObserverOwner,
  request: ChangeObserver,
  items: Flow2,
  callable: Callable<*>,
  consumer: Flow2,
 ) {
  owner.observers.add(request)
  try {
   // Each signal re-runs the callable and forwards its result.
   for (signal in items) {
    consumer.send(callable.call())
   }
  } finally {
   // Runs even when the callable, send or cancellation throws, so request never stays registered.
   owner.observers.remove(request)
  }
 }
}
