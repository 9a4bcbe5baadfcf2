// Stand-in for firebase-database's com.google.firebase.database.DataSnapshot (not served by the registry).
package com.google.firebase.database

class DataSnapshot internal constructor(val ref: DatabaseReference, private val node: Any?) {

    val key: String?
        get() = ref.key

    val value: Any?
        get() = FirebaseDatabase.copy(node)

    fun exists(): Boolean = node != null

    /** Maps the stored tree onto [valueType] (fields by name, unknown keys ignored). */
    fun <T> getValue(valueType: Class<T>): T? {
        if (node == null) return null
        val gson = FirebaseDatabase.gson
        return gson.fromJson(gson.toJsonTree(node), valueType)
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $node }"
}
