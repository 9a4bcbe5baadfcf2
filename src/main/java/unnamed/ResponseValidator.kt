package unnamed

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Ktor's HttpCallValidator: the response validators run on every response, the exception
 * handlers on every failed call, and whether a non-2xx response fails by default.
 */
class ResponseValidator(
    private val responseValidators: List<suspend (HttpResponse) -> Unit>,
    private val callExceptionHandlers: List<suspend (Throwable, HttpRequest) -> Unit>,
    val expectSuccess: Boolean,
) {
    suspend fun validateResponse(response: HttpResponse) {
        responseValidators.forEach { it(response) }
    }

    suspend fun handleException(cause: Throwable, request: HttpRequest) {
        callExceptionHandlers.forEach { it(cause, request) }
    }
}
