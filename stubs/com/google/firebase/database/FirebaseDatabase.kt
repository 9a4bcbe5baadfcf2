// Stand-in for firebase-database's com.google.firebase.database.FirebaseDatabase (not served by the registry):
// one in-process tree per database URL that really stores values and notifies listeners.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Keeps one in-memory tree per URL string, with no server, persistence, security rules or URL
 * check, unlike Firebase, whose getInstance rejects malformed URLs. Every write re-delivers the
 * value at each listener's path to each listener on an enclosing or enclosed path, on the main
 * thread, even when that value did not change, whereas Firebase raises a value event only on a
 * change. onCancelled is never called.
 */
class FirebaseDatabase private constructor(val url: String) {

    internal val lock = Any()
    internal var root: Any? = null
    internal val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, DatabaseReference.split(path))

    internal fun read(path: List<String>): Any? = synchronized(lock) {
        var node: Any? = root
        for (key in path) {
            node = when (node) {
                is Map<*, *> -> node[key]
                is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
                else -> null
            }
        }
        copy(node)
    }

    internal fun write(path: List<String>, value: Any?) {
        val tree = toTree(value)
        val notify: List<Pair<List<String>, ValueEventListener>>
        synchronized(lock) {
            root = put(root, path, 0, tree)
            notify = listeners.filter { (p, _) -> isPrefix(p, path) || isPrefix(path, p) }
        }
        notify.forEach { (p, l) -> dispatch(p, l) }
    }

    internal fun addListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) { listeners.add(path to listener) }
        dispatch(path, listener)
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) { listeners.removeAll { it.first == path && it.second === listener } }
    }

    private fun dispatch(path: List<String>, listener: ValueEventListener) {
        mainHandler.post {
            val stillListening = synchronized(lock) { listeners.any { it.first == path && it.second === listener } }
            if (stillListening) listener.onDataChange(DataSnapshot(DatabaseReference(this, path), read(path)))
        }
    }

    private fun put(node: Any?, path: List<String>, index: Int, value: Any?): Any? {
        if (index == path.size) return value
        val map = LinkedHashMap<String, Any?>()
        when (node) {
            is Map<*, *> -> node.forEach { (k, v) -> map[k.toString()] = v }
            is List<*> -> node.forEachIndexed { i, v -> map[i.toString()] = v }
        }
        val child = put(map[path[index]], path, index + 1, value)
        if (child == null) map.remove(path[index]) else map[path[index]] = child
        return if (map.isEmpty()) null else map
    }

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        internal val gson = Gson()

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase =
            synchronized(instances) { instances.getOrPut(url) { FirebaseDatabase(url) } }

        private fun isPrefix(prefix: List<String>, path: List<String>) =
            prefix.size <= path.size && path.subList(0, prefix.size) == prefix

        /** Turns a value into the stored form: maps, lists, strings, longs, doubles and booleans. */
        internal fun toTree(value: Any?): Any? = when (value) {
            null -> null
            is String, is Boolean, is Long, is Double -> value
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            else -> fromJson(gson.toJsonTree(value))
        }

        private fun fromJson(element: JsonElement): Any? = when {
            element.isJsonNull -> null
            element.isJsonObject -> LinkedHashMap<String, Any?>().also { map ->
                element.asJsonObject.entrySet().forEach { (k, v) -> fromJson(v)?.let { map[k] = it } }
            }.takeIf { it.isNotEmpty() }
            element.isJsonArray -> element.asJsonArray.map { fromJson(it) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asNumber.toDouble().let { d ->
                if (d == Math.floor(d) && !d.isInfinite() && Math.abs(d) < 9.0E15) element.asLong else d
            }
            else -> element.asString
        }

        internal fun copy(node: Any?): Any? = when (node) {
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> node.forEach { (k, v) -> m[k.toString()] = copy(v) } }
            is List<*> -> node.map { copy(it) }
            else -> node
        }
    }
}
