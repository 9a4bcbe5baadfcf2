package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's logging sink behind [Logger] and [AppLogger]: a one-shot tag plus debug/info/warn/error
 * calls forwarded to Timber, and non-fatal reports sent to Crashlytics.
 */
open class LogTree : LogSink {

    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    override fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun warn(message: String, throwable: Throwable?) = Timber.w(throwable, message)

    fun error(throwable: Throwable?) {
        Timber.e(throwable)
        record(throwable)
    }

    fun error(message: String) = error(message, null)

    override fun error(message: String, throwable: Throwable?) {
        Timber.e(throwable, message)
        record(throwable ?: Throwable(message))
    }

    fun logError(throwable: Throwable?) = error(throwable)

    fun logError(message: String, throwable: Throwable?) = error(message, throwable)

    fun logException(throwable: Throwable?) = error(throwable)

    fun logThrowable(message: String, throwable: Throwable?) = error(message, throwable)

    /** Sends a non-fatal report without an error log line. */
    fun report(throwable: Throwable?) = record(throwable)

    fun report(message: String, throwable: Throwable?) {
        Timber.w(throwable, message)
        record(throwable ?: Throwable(message))
    }

    fun nonFatal(message: String, throwable: Throwable?) = report(message, throwable)

    private fun record(throwable: Throwable?) {
        if (throwable == null) return
        // Crashlytics is only usable once FirebaseApp is initialised (GurusApp.onCreate).
        runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
    }
}
