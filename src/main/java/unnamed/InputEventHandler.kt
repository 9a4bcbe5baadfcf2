package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import kotlinx.coroutines.Deferred

/**
 * The Java-facing measurement API of androidx.privacysandbox.ads (MeasurementManagerFutures'
 * Api33Ext5JavaImpl): [manager] receives the calls, [pending] is the result of the call in flight
 * that a future waits on.
 */
class InputEventHandler(val manager: Manager, val pending: Deferred<Any?>) {

    /** The measurement manager as the futures call it: attribution sources may arrive without a URI. */
    class Manager(private val measurementManager: MeasurementManager) {
        suspend fun registerSource(uri: Uri?, event: InputEvent?) {
            measurementManager.registerSource(requireNotNull(uri) { "attributionSource" }, event)
        }
    }
}
