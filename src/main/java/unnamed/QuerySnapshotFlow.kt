/*
 * Exposes a database query as a flow of snapshots, adding one listener per collection and failing
 * the flow when the query is cancelled.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Query.snapshotFlow(): Flow<DataSnapshot> = callbackFlow {
    val eventListener = addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            trySend(snapshot)
        }

        override fun onCancelled(error: DatabaseError) {
            close(error.toException())
        }
    })
    // Suspends until the flow is closed or cancelled, then removes the listener.
    awaitClose { removeEventListener(eventListener) }
}
