package unnamed

import io.ktor.util.AttributeKey

/** Attribute keys under which a request keeps its upload and download progress listeners. */
object ProgressKeys {
    val uploadListener = AttributeKey<ClickListener>("UploadProgressListenerAttributeKey")
    val downloadListener = AttributeKey<ClickListener>("DownloadProgressListenerAttributeKey")
}
