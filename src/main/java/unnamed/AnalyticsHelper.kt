/*
 * Tags the device for Firebase. setUserProperties resolves the device id and the network and SIM
 * countries, and caches the id in AppInfo.deviceId. It then sends one Analytics user property and
 * five Crashlytics keys. The private countryName turns ISO country codes into English country
 * names for those keys.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.util.Locale

/** Device-level user properties for Analytics and custom keys for Crashlytics. */
class AnalyticsHelper {

    companion object {
        /**
         * Writes the device id (ANDROID_ID, "-" when unknown) as user property and the device
         * country, language and network/SIM countries as Crashlytics keys; values are cut to 99
         * characters.
         */
        @JvmStatic
        fun setUserProperties(context: Context) {
            // Any exception from the content resolver is logged and treated like a missing id, so
            // the method still goes on to set every key.
            val rawDeviceId = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                AppLogger.logger.logError("Error getting device id from content resolver", e)
                null
            }
            // A null or blank id becomes "-", so AppInfo.deviceId and the device_id key are not
            // set empty here.
            val deviceId = if (rawDeviceId.isNullOrBlank()) "-" else rawDeviceId
            AppInfo.deviceId = deviceId
            // The as? cast yields null when the service is absent or of another type; both
            // countries are then looked up from null.
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val network = countryName(telephony?.networkCountryIso)
            val sim = countryName(telephony?.simCountryIso)

            // Only the Analytics value is trimmed with take(99); the Crashlytics device_id key
            // below gets the full id.
            Firebase.analytics.setUserProperty("cloud_msg_device_id", deviceId.take(99))
            val crashlytics = Firebase.crashlytics
            crashlytics.setCustomKey("device_country", Locale.getDefault().getDisplayCountry(Locale.ENGLISH))
            crashlytics.setCustomKey("device_language", Locale.getDefault().getDisplayLanguage(Locale.ENGLISH))
            crashlytics.setCustomKey("network_country", network)
            crashlytics.setCustomKey("sim_country", sim)
            crashlytics.setCustomKey("device_id", deviceId)
        }

        private fun countryName(iso: String?): String {
            val code = iso?.uppercase(Locale.ROOT).orEmpty()
            // For example, "us" becomes "US" and then "United States"; a null or blank code is
            // looked up as "-".
            return Locale("", code.ifBlank { "-" }).getDisplayName(Locale.ENGLISH)
        }
    }
}
