package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The share sheet: lists apps to send [textState] to (CallbackAdapter selector 3 sends it to the
 * picked app, or copies it and opens the app). [emptyText] is the placeholder shared when there is
 * nothing to share; [hasSubjectState] adds the app's subject line; [timestampState] dates the
 * default subject.
 */
open class ShareFragment : ItemSheet() {
    @JvmField
    val emptyText: Lazy<String> = lazy { "" }

    @JvmField
    val textState = MutableStateFlow(emptyText.value)

    @JvmField
    val hasSubjectState = MutableStateFlow(false)

    @JvmField
    val timestampState = MutableStateFlow(System.currentTimeMillis())

    companion object {
        @JvmField
        val sharedUi = SharedUi()
    }
}
