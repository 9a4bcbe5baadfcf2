@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import kotlinx.coroutines.flow.FlowCollector

// DataStore's read states (datastore-core's package-private State classes) as kind 1 unwraps them;
// kept private to this file so that no signature outside it names them.

/** A DataStore read state (androidx.datastore.core.State). */
private typealias StoreState = androidx.datastore.core.State<*>

/** The failure a DataStore read state carries (ReadException.readException, Final.finalException). */
private val Any.error: Throwable
    get() = when (this) {
        is ReadException<*> -> readException
        is Final<*> -> finalException
        else -> IllegalStateException("no failure in $this")
    }

/**
 * kind 0 maps selected role names, kind 1 unwraps store states, and any other kind stores session
 * data.
 */
class SessionFlowCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The names are joined by "||". For example, "A||B" selects the entries whose
                // role.firstName is A or B.
                val selectedNames = value as String
                val roles = RoleCatalog.items.map { entry ->
                    val selected = selectedNames.split("||").any { it == entry.role.firstName }
                    RoleItem(entry.role, entry.details, selected)
                }.sortedWith(ItemComparator(1))
                (target as FlowCollector<Any?>).emit(roles)
            }

            1 -> {
                // Only Data forwards a value. ReadException and Final states rethrow their stored
                // error.
                when (val state = value as StoreState) {
                    is ReadException -> throw state.error
                    is Final -> throw state.error
                    is Data -> (target as FlowCollector<Any?>).emit(state.value)
                    is UnInitialized -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                (target as SessionDatastoreImpl).currentSessionFromDatastore.set(value as FirebaseSessionsData)
            }
        }
    }
}
