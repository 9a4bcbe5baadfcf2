// Stand-in for firebase-database's com.google.firebase.database.ValueEventListener (not served by the registry).
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
