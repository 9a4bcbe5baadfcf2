/*
 * Fetches and activates Firebase Remote Config, decodes one JSON value into AppVersionInfo and
 * publishes it through the activity's state flow.
 */
package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal object AppUpdateInfoFetcher {
 suspend fun fetchAppUpdateInfo(scope: CoroutineScope, activity: NavigationActivity) {
  SharedUi.awaitTask(Firebase.remoteConfig.fetchAndActivate())
  val appUpdateJson = Firebase.remoteConfig.getString("remote_config_app_update_info")
  // Decoding failures are logged and turn into null, so the state is then set to null, replacing
  // any earlier value.
  val appVersionInfo =
   runCatching { JsonHolder.json.decodeFromString<AppVersionInfo>(appUpdateJson) }
    .onFailure { Logger.logThrowable("Could not fetch AppVersionInfo from remote config", it) }
    .getOrNull()
  activity.state.set(appVersionInfo)
 }
}

/** Sets the state's value. */
private fun MutableStateFlow<Any?>.set(value: Any?) {
    this.value = value
}
