/*
 * Installs the crash handler when the process starts: a provider declared in the manifest is
 * created before Application.onCreate, and its onCreate wraps the current default uncaught
 * exception handler in a CrashReportHandler. The query, insert, update, delete and type methods
 * return null or 0, so the provider serves no data.
 */
package ai.coaching.advise.gurus.crash

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.CrashReportHandler

class CustomExceptionHandlerContentProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        val context = this.context
        // Without a context no handler is installed and false is returned.
        if (context != null) {
            // Without a previous default handler (a plain JVM host) the crash is printed instead.
            val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler() ?: PrintingHandler
            // The previous handler, or PrintingHandler, is passed in so it is kept when the new
            // handler becomes the default.
            Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(context, defaultUncaughtExceptionHandler))
            return true
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }

    /** Prints an uncaught exception the way the JVM does when no handler is set. */
    private object PrintingHandler : Thread.UncaughtExceptionHandler {
        /**
         * Both parts go to standard error, since printStackTrace writes there: the thread label
         * first, then the exception and its trace.
         */
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            System.err.print("Exception in thread \"" + thread.name + "\" ")
            throwable.printStackTrace()
        }
    }
}
