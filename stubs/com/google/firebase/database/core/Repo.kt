// Stand-in for firebase-database's com.google.firebase.database.core.Repo (not served): the
// connection to one database, here the in-process tree of a FirebaseDatabase.
package com.google.firebase.database.core

import com.google.firebase.database.FirebaseDatabase

class Repo(val database: FirebaseDatabase) {
    /** Stops the registration's listener from hearing about its location. */
    fun removeEventCallback(registration: ValueEventRegistration) {
        database.removeListener(registration.querySpec.path.segments, registration.listener)
    }
}
