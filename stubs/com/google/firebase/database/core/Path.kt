// Stand-in for firebase-database's com.google.firebase.database.core.Path (not served): a location
// in the in-process database tree.
package com.google.firebase.database.core

class Path(val segments: List<String>) {
    constructor(pathString: String) : this(pathString.split('/').filter { it.isNotEmpty() })

    override fun toString(): String = "/" + segments.joinToString("/")
}
