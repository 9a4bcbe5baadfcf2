package unnamed

import com.google.firebase.crashlytics.ktx.KeyValueBuilder

/**
 * The Crashlytics custom keys of SharedUi.setAnalyticsUserProperties: device country and language,
 * network and SIM country, and the device id. [kind] is the caller's lambda number.
 */
class CrashlyticsUserKeys(
    private val countryUserDevice: String,
    private val langUserDevice: String,
    private val countryFromNetwork: String,
    private val countrySim: String,
    private val deviceId: String,
    private val kind: Int,
) : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("country_user_device", countryUserDevice)
        builder.key("lang_user_device", langUserDevice)
        builder.key("country_from_network", countryFromNetwork)
        builder.key("country_sim", countrySim)
        builder.key("cloud_msg_device_id", deviceId)
    }
}
