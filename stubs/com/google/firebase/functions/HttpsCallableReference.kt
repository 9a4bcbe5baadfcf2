// Stand-in for firebase-functions' com.google.firebase.functions.HttpsCallableReference (not served by the registry).
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executors

/**
 * Runs an in-process handler on a pooled thread, and its errors are not
 * FirebaseFunctionsException, unlike Firebase's.
 */
class HttpsCallableReference internal constructor(private val name: String) {

    fun call(data: Any?): Task<HttpsCallableResult> {
        val source = TaskCompletionSource<HttpsCallableResult>()
        executor.execute {
            val handler = FirebaseFunctions.handlers[name]
            if (handler == null) {
                source.setException(IllegalStateException("NOT_FOUND: no callable named $name"))
            } else {
                runCatching { handler(data) }
                    .onSuccess { source.setResult(HttpsCallableResult(it)) }
                    .onFailure { source.setException(it as? Exception ?: RuntimeException(it)) }
            }
        }
        return source.task
    }

    private companion object {
        val executor = Executors.newCachedThreadPool()
    }
}
