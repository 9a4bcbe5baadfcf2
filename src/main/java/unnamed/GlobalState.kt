package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide state shown by NavigationActivity: [flow] holds the banner to show above the bottom
 * bar, or null for none.
 */
object GlobalState {
    @JvmField
    val flow = MutableStateFlow<Banner?>(null)

    /** A banner: its texts, optional image and the link its action opens. */
    data class Banner(
        val title: String,
        val subtitle: String,
        val imageRes: Int? = null,
        val link: String? = null,
    )
}
