package unnamed

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The app update info read from Remote Config key remote_config_app_update_info: whether the
 * update prompt is [active], the latest and the minimum supported version codes, and the prompt's
 * [title] and [message] (null for the app's own texts).
 */
@Serializable
@Keep
data class AppVersionInfo(
    val active: Boolean = false,
    val latestVersionCode: Int = 0,
    val minVersionCode: Int = 0,
    val title: String? = null,
    val message: String? = null,
)
