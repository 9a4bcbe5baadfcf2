// Stand-in for firebase-database's com.google.firebase.database.DatabaseError (not served by the registry).
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String, val details: String = "") {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    override fun toString(): String = "DatabaseError: $message"
}
