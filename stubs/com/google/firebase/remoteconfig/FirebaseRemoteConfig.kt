// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served):
// only the members the app calls. Values come from in-app defaults; nothing is fetched.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseRemoteConfig private constructor() {

    private val defaults: MutableMap<String, String> = mutableMapOf(
        "open_ai_model" to "gpt-4o-mini",
        "remote_config_app_update_info" to "",
    )

    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    /** The value for [key]: the in-app default, or "" when there is none (as the real SDK). */
    fun getString(key: String): String = defaults[key] ?: ""

    /** Replaces the values of the given keys (the app's defaults), as the SDK's in-app defaults do. */
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        values.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Completes at once with false: no newer values were fetched and activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Completes at once with false: there are no fetched values to activate. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Registers [listener] for real-time updates (none arrive from the stand-in). */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
