package ai.coaching.advise.gurus.crash

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.CrashReportHandler

/**
 * Android creates providers at process start before Application.onCreate, so the crash handler is
 * installed early. The data methods are no-ops.
 */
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
        if (context != null) {
            // The cast to a non-null type fails if no default handler was set before this runs.
            val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler() as Thread.UncaughtExceptionHandler
            // The previous default handler is passed into CrashReportHandler rather than
            // discarded.
            Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(context, defaultUncaughtExceptionHandler))
            return true
        }
        // Without a context no handler is installed and the provider reports a failed start.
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
}
