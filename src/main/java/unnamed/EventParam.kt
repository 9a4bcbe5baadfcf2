package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore keys of the analytics state. */
object EventParam {
    /** Name of the last analytics event sent (written by EventSender). */
    @JvmField
    val EVENT_NAME = stringPreferencesKey("event_name")
}
