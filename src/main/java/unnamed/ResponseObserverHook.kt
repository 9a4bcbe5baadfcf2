package unnamed

import io.ktor.client.statement.HttpResponse

/**
 * Ktor's ResponseObserver as its launched block uses it: the handler each observed response is
 * given.
 */
class ResponseObserverHook(
    val responseHandler: suspend (HttpResponse) -> Unit,
)
