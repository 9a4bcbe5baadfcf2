// Stand-in for firebase-functions' com.google.firebase.functions.FirebaseFunctions (not served by the registry).
// Callables run in-process: each name dispatches to the handler registered for it; a name without
// a handler fails like an unknown function.
package com.google.firebase.functions

import java.util.concurrent.ConcurrentHashMap

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        internal val handlers = ConcurrentHashMap<String, (Any?) -> Any?>()
        /** The first use installs the in-process backend's callables (GurusCallables). */
        private val shared by lazy {
            GurusCallables.register()
            FirebaseFunctions()
        }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = shared

        /** Registers the in-process implementation of the callable [name]. */
        @JvmStatic
        fun registerHandler(name: String, handler: (Any?) -> Any?) {
            handlers[name] = handler
        }
    }
}
