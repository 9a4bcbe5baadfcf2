/*
 * Logs a response's headers for one call, then passes the unchanged subject on down the pipeline.
 * It skips everything when logging is off or the call carries the disabled key.
 */
package unnamed

import io.ktor.client.statement.HttpResponse

class RequestLogger(private val interceptor: RequestInterceptor) {
    suspend operator fun invoke(context: ResponseSource, response: HttpResponse) {
        if (interceptor.level == RequestKind.NONE) return
        if (response.call.attributes.asMap().containsKey(RequestAttributes.disabledKey)) return
        val logger = response.call.attributes.get(RequestAttributes.loggerKey) as LogSink

        val builder = StringBuilder()
        var failed = false
        try {
            CoroutineHelper.appendResponseHeader(builder, response.call.response, interceptor.level, interceptor.sanitizedHeaders)
            val subject = context.subject
            context.proceedWith(subject)
        } catch (e: Throwable) {
            RequestInterceptor.appendException(interceptor, builder, response.call.request, e)
            failed = true
            throw e
        } finally {
            logger.logHeader(builder.toString())
            // The log is closed here only on failure or when the level logs no body; otherwise it
            // is left open.
            if (failed || !interceptor.level.body) logger.closeLog()
        }
    }
}
