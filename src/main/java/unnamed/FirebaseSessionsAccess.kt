@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import com.google.firebase.sessions.SessionDatastoreImpl

// Names that the copies of firebase-sessions' SessionDatastoreImpl (SessionIdWriter,
// SessionFlowCollector kind 2) and of DataStore's state unwrap (SessionFlowCollector kind 1) read
// from those libraries' internals (firebase-sessions 2.0.7, datastore-core 1.0.0).

/** The key under which firebase-sessions stores the session id (SessionDatastoreImpl.FirebaseSessionDataKeys.SESSION_ID). */
internal val SessionDatastoreImpl.Companion.SESSION_ID_KEY
    get() = SessionDatastoreImpl.FirebaseSessionDataKeys.SESSION_ID

/** A DataStore read state (androidx.datastore.core.State). */
internal typealias StoreState = androidx.datastore.core.State<*>

/** The failure a DataStore read gave (ReadException.readException). */
internal val ReadException<*>.error: Throwable
    get() = readException

/** The failure that closed a DataStore (Final.finalException). */
internal val Final<*>.error: Throwable
    get() = finalException
