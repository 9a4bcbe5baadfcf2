package unnamed

import java.io.Serializable

/** Information shown about a setting: its [title] and [message] (passed in fragment arguments). */
data class SettingsInfo(
    val title: String = "",
    val message: String = "",
) : Serializable
