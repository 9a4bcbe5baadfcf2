// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config is not served).
package com.google.firebase.remoteconfig

/** The keys a real-time update changed. */
class ConfigUpdate(private val updatedKeys: Set<String>) {
    fun getUpdatedKeys(): Set<String> = updatedKeys
}
