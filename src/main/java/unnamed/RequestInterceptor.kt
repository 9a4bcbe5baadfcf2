package unnamed

import io.ktor.client.request.HttpRequest

/**
 * Ktor client's Logging plugin (io.ktor.client.plugins.logging.Logging) as its response
 * interceptor reads it: the log [level] and the headers whose values are masked.
 */
class RequestInterceptor(
    @JvmField val level: RequestKind,
    @JvmField val sanitizedHeaders: List<*>,
) {
    companion object {
        /** logResponseException: notes in [builder] that the response to [request] failed. */
        @JvmStatic
        fun appendException(interceptor: RequestInterceptor, builder: StringBuilder, request: HttpRequest, cause: Throwable) {
            if (!interceptor.level.info) return
            builder.append("RESPONSE ${request.url} failed with exception: $cause")
        }
    }
}
