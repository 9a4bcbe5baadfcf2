/*
 * Turns a database query's value listener into a cold flow. Each data change is sent as a
 * snapshot, a cancelled listener closes the flow with the error's exception, and the listener is
 * removed when collection stops.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Query.valueFlow(): Flow<DataSnapshot?> =
    callbackFlow {
        val listener =
            addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // trySend does not suspend. If the flow's buffer is full, this snapshot is
                        // dropped instead of blocking the callback.
                        trySend(snapshot)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        close(error.toException())
                    }
                },
            )
        // awaitClose keeps the producer alive until the collector cancels or the flow closes, and
        // then detaches the listener.
        awaitClose {
            removeEventListener(listener)
        }
    }
