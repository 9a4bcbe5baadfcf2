package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/** Google Play services availability (ConnectionResult codes). */
class ApiAvailability private constructor() {

    fun availabilityStatus(context: Context, minVersion: Int): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion)

    companion object {
        @JvmField
        val instance = ApiAvailability()
    }
}

/** The Play services version the app needs. */
object PlayServicesVersion {
    @JvmField
    val requiredVersion: Int = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
