// Stand-in for firebase-database's com.google.firebase.database.DatabaseReference (not served by the registry).
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Tasks complete at once in-process, unlike Firebase, whose setValue and get tasks await its
 * server.
 */
class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) :
    Query(database, path) {

    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + split(pathString))

    fun setValue(value: Any?): Task<Void> =
        runCatching { database.write(path, value) }
            .fold({ Tasks.forResult(null) }, { Tasks.forException(DatabaseException(it.message ?: "setValue failed", it)) })

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(this, database.read(path)))

    override fun toString(): String = database.url.trimEnd('/') + "/" + path.joinToString("/")

    companion object {
        internal fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
    }
}
