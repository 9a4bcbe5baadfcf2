@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext

/**
 * Helpers the compiled coroutine, check and UI code calls: raw Result values (createFailure,
 * throwOnFailure/checkResult), withContext (also named runOn), job and scope cancellation,
 * preconditions, image loading and the token to credit rate.
 */
object CoroutineHelper {

    /** Tokens of a model request that cost one credit; a started block costs a whole credit. */
    private const val TOKENS_PER_CREDIT = 100

    /** The raw failed result of a resumed continuation (kotlin.ResultKt.createFailure). */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    /** Throws the exception of a raw failed result; any other value passes (ResultKt.throwOnFailure). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    /** Runs block in context and returns its result (kotlinx.coroutines.withContext). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Any): Any? = withContext(context, block)

    /** Cancels a scope or job with a message (CoroutineScope.cancel(message)). */
    @JvmStatic
    fun cancel(target: Any?, message: String) {
        when (target) {
            is CoroutineScope -> target.cancel(message)
            is Job -> target.cancel(CancellationException(message))
        }
    }

    /** Cancels a job or scope with an optional cause (Job.cancel$default; mask marks the defaulted cause). */
    @JvmStatic
    fun cancel(target: Any?, cause: CancellationException?, mask: Int) {
        val given = if (mask and 1 != 0) null else cause
        when (target) {
            is Job -> target.cancel(given)
            is CoroutineScope -> target.cancel(given)
        }
    }

    /** Completes the job of a response once its body has been read (HttpResponse.complete). */
    @JvmStatic
    fun complete(response: Any?) {
        val scope = response as? CoroutineScope ?: return
        (scope.coroutineContext[Job] as? CompletableJob)?.complete()
    }

    /** The coroutine scope bound to a ViewModel's lifetime. */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Loads data into the view with Coil (ImageView.load); null loader or builder take the defaults. */
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        data: Any?,
        imageLoader: ImageLoader?,
        builder: ((ImageRequest.Builder) -> Unit)?,
        mask: Int,
    ) {
        val loader = if (mask and 4 != 0 || imageLoader == null) imageView.context.imageLoader else imageLoader
        imageView.load(data, loader) {
            if (mask and 8 == 0 && builder != null) builder(this)
        }
    }

    /**
     * Writes the response part of a request log: status, method and URL at INFO level and above,
     * then the headers at HEADERS or ALL level, with sanitized headers masked.
     */
    @JvmStatic
    fun appendResponseHeader(builder: StringBuilder, response: HttpResponse, level: Any?, sanitizedHeaders: List<*>?) {
        val levelName = (level as? Enum<*>)?.name ?: level?.toString() ?: "NONE"
        val info = levelName != "NONE"
        val headers = levelName == "HEADERS" || levelName == "ALL"
        if (info) {
            builder.appendLine("RESPONSE: ${response.status}")
            builder.appendLine("METHOD: ${response.request.method}")
            builder.appendLine("FROM: ${response.request.url}")
        }
        if (headers) {
            builder.appendLine("COMMON HEADERS")
            for ((name, values) in response.headers.entries().sortedBy { it.key }) {
                val masked = name.equals(HttpHeaders.Authorization, ignoreCase = true) ||
                    sanitizedHeaders.orEmpty().any { matchesHeader(it, name) }
                builder.appendLine("-> $name: ${if (masked) "***" else values.joinToString("; ")}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun matchesHeader(sanitizer: Any?, name: String): Boolean = when (sanitizer) {
        is Function1<*, *> -> (sanitizer as (String) -> Any?)(name) == true
        is Pair<*, *> -> matchesHeader(sanitizer.first, name)
        is String -> sanitizer.equals(name, ignoreCase = true)
        else -> false
    }

    /** Credits charged for a number of model tokens, rounded up to whole credits. */
    @JvmStatic
    fun tokensToCredits(tokens: Int): Int =
        if (tokens <= 0) 0 else (tokens + TOKENS_PER_CREDIT - 1) / TOKENS_PER_CREDIT

    /** Fails with the message when value is empty (Preconditions.checkNotEmpty). */
    @JvmStatic
    fun checkNotEmpty(errorMessage: String, value: String?): String {
        require(!value.isNullOrEmpty()) { errorMessage }
        return value!!
    }

    /** Fails when value is null (Preconditions.checkNotNull). */
    @JvmStatic
    fun <T> checkPresent(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> ensureNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> requireNotNull(value: T?): T = value ?: throw NullPointerException()

    /** Fails with IllegalStateException when expression is false (Preconditions.checkState). */
    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }

    /**
     * The value of a future that is already done, waiting through interrupts
     * (Futures.getDone); a failed future throws its ExecutionException.
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun <V> getDone(future: Future<V>): V {
        check(future.isDone) { "Future was expected to be done: $future" }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
