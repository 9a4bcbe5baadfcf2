package unnamed

import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.coroutines.resume

/** Logs this message at info level. */
fun String.logi() {
    Timber.i(this)
}

/** Logs this message with [throwable] at error level. */
fun String.e(throwable: Throwable?) {
    Timber.e(throwable, this)
}

/** Logs this throwable with its stack trace at error level. */
fun Throwable.eTrace() {
    Timber.e(this)
}

/** The database form of a time: ISO-8601 in UTC, e.g. 2024-01-31T12:00:00Z. */
fun Instant.formatInstant(): String = DateTimeFormatter.ISO_INSTANT.format(this)

/** Resumes with [value] only while the continuation is still active (not cancelled or resumed). */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) resume(value)
}
