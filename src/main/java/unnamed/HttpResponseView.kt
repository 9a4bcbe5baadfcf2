package unnamed

import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * A received response as the response pipeline sees it (Ktor's HttpResponse): its call, its body
 * channel, the coroutine context it is read in, and its headers.
 */
abstract class HttpResponseView {
    abstract fun call(): Call

    abstract fun content(): ReadChannel

    abstract fun responseContext(): CoroutineContext

    abstract fun headers(): HeaderValues

    /** The call a response belongs to (Ktor's HttpClientCall): its request and its response. */
    interface Call {
        fun request(): Request

        fun response(): HttpResponseView
    }

    /** The request of a call, with the attributes it was sent with (Ktor's HttpRequest). */
    interface Request {
        fun getAttributes(): Attributes
    }
}
