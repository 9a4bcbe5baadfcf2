package ai.coaching.advise.gurus.crash

/** What the crash screen knows about a crash: the text CrashReportHandler put in the intent. */
data class CustomCrashTemplateInformation(
    val crashMessage: String,
) {
    /** The text copied to the clipboard. */
    fun toClipboardText(): String = "Gurus crash log\n$crashMessage"
}
