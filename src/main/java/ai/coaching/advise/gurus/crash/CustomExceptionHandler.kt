package ai.coaching.advise.gurus.crash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** Reads the crash passed to CrashActivity and copies it to the clipboard. */
object CustomExceptionHandler {

    /** The intent extra CrashReportHandler stores the crash text under. */
    const val KEY_CRASH_MSG = "KEY_CRASH_MSG"

    /** The crash information of [intent], or null when it carries none. */
    @JvmStatic
    fun getCrashInformation(intent: Intent): CustomCrashTemplateInformation? =
        intent.getStringExtra(KEY_CRASH_MSG)?.let { CustomCrashTemplateInformation(it) }

    /** Copies the crash log to the clipboard; false when the clipboard is not available. */
    @JvmStatic
    fun copyErrorToClipboard(context: Context, information: CustomCrashTemplateInformation): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        return runCatching {
            clipboard.setPrimaryClip(ClipData.newPlainText("crash log", information.toClipboardText()))
        }.isSuccess
    }
}
