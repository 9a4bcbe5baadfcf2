@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.google.firebase.sessions.SessionDatastoreImpl

suspend fun SessionIdWriter(
    dataStore: SessionDatastoreImpl,
    sessionId: String,
) {
    val context = dataStore.context
    val sessionDataStore =
        with(SessionDatastoreImpl.Companion) {
            context.dataStore
        }
    // Overwrites the session id stored in the Firebase sessions preference store with sessionId.
    UiUtils.edit(sessionDataStore) { mutablePreferences ->
        mutablePreferences[SessionDatastoreImpl.Companion.SESSION_ID_KEY] = sessionId
    }
}
