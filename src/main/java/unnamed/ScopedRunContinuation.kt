package unnamed

import io.ktor.client.utils.HttpResponseReceiveFail
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Runs [item]; when it fails, goes through the handlers that [owner]'s events hold for the
 * receive-failure event and rethrows.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun runReportingFailure(item: ScopeItem, owner: ScopeOwner) {
  try {
    item.run()
  } catch (throwable: Throwable) {
    val events = owner.events
    val definition = ClientEvents.receiveFailed
    val response = (item.context as ReceivedCall).response
    // Null when no handler is registered for the failure event.
    val handlers = events.handlers[definition] as HandlerList?
    if (handlers != null) {
      // Walks the registered handler nodes until it is back at the list head, handing each
      // handler the failed response and its cause.
      var node = handlers.next as LockFreeLinkedListNode
      while (node != handlers) {
        (node as? HandlerRegistration)?.handler?.invoke(HttpResponseReceiveFail(response, throwable))
        node = node.nextNode
      }
    }
    // The original failure is rethrown after the walk, unless a handler throws its own.
    throw throwable
  }
}

/**
 * Runs [item] in a job that is a child of its request's execution context and is bound to [owner]'s job.
 * The job is completed when [item] finishes, exceptionally when it fails.
 */
suspend fun runInRequestJob(item: ScopeItem, owner: ScopeOwner) {
  // The job is a child of the current execution context, so cancelling that context cancels it
  // too.
  val job = Job((item.context as OutgoingRequest).executionContext)
  val ownerJob = owner.coroutineContext[Job]!!
  // The owner's completion cancels the request job, and disposing the handle when the request job
  // ends unregisters that callback.
  val handle = ownerJob.invokeOnCompletion { job.cancel() }
  job.invokeOnCompletion { handle.dispose() }
  try {
    (item.context as OutgoingRequest).executionContext = job
    item.run()
  } catch (throwable: Throwable) {
    job.completeExceptionally(throwable)
    throw throwable
  } finally {
    // complete() after completeExceptionally has no effect, so a failed job stays failed.
    job.complete()
  }
}
