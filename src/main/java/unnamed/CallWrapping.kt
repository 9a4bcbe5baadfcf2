package unnamed

import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/** Rebuilds a call around a new response body (Ktor's HttpClientCall.wrapWithContent). */
object CallWrapping {
    /**
     * A call with the same request whose response reads [content] instead of the original body;
     * headers and context stay those of the original response.
     */
    @JvmStatic
    fun wrapWithContent(call: HttpResponseView.Call, content: ReadChannel): HttpResponseView.Call =
        DelegatedCall(call, content)

    private class DelegatedCall(
        private val original: HttpResponseView.Call,
        private val content: ReadChannel
    ) : HttpResponseView.Call {
        private val wrapped = object : HttpResponseView() {
            override fun call(): Call = this@DelegatedCall

            override fun content(): ReadChannel = content

            override fun responseContext(): CoroutineContext = original.response().responseContext()

            override fun headers(): HeaderValues = original.response().headers()
        }

        override fun request(): HttpResponseView.Request = object : HttpResponseView.Request {
            override fun getAttributes(): Attributes = original.request().getAttributes()
        }

        override fun response(): HttpResponseView = wrapped
    }
}
