// Stand-in for firebase-database's com.google.firebase.database.core.view.Event (not served): an
// event for a listener; fire delivers it.
package com.google.firebase.database.core.view

interface Event {
    fun fire()
}
