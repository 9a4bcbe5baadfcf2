// Stand-in for firebase-database's com.google.firebase.database.Query (not served by the registry).
package com.google.firebase.database

/**
 * Has no ordering or filtering, unlike Firebase's Query.
 */
open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
) {
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(path, listener)
    }
}
