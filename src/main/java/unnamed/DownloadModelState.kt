package unnamed

/** A translation model in the offline model list. */
data class DownloadModelState(
    val displayName: String,
    val languageCode: String,
    val isDownloaded: Boolean,
)
