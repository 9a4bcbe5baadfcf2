// Stand-in for firebase-database's com.google.firebase.database.DatabaseException (not served by the registry).
package com.google.firebase.database

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
