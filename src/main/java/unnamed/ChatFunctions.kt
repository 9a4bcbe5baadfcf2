/*
 * Calls the Firebase callable functions "moderateQuestion" and "queryForChat". Each sends a Gson
 * JSON string built in AppInfo.inBackground, then suspends until the call completes. On success it
 * returns the string form of the result data. A failed task does not throw. It returns a fixed
 * message instead, so a failure reaches the caller as an ordinary string.
 */
package unnamed

import ai.coaching.advise.gurus.models.OpenAIRequest
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

object ChatFunctions {

    suspend fun moderateQuestion(question: String): String {
        val json = AppInfo.inBackground {
            AppInfo.gson.toJson(
                ModerationRequest(question),
                ModerationRequest::class.java
            )
        }
        return suspendCancellableCoroutine { continuation ->
            Firebase.functions.getHttpsCallable("moderateQuestion")
                .call(json)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Whatever the function returns is turned into a string through toString,
                        // whatever its type.
                        val data = task.result.data.toString()
                        continuation.resume(data)
                    } else {
                        continuation.resume("Question was flagged")
                    }
                }
        }
    }

    suspend fun queryChat(request: OpenAIRequest): String {
        val json = AppInfo.inBackground {
            AppInfo.gson.toJson(
                request,
                OpenAIRequest::class.java
            )
        }
        Timber.tag("====").d("queryForAnswer json: $json")
        return suspendCancellableCoroutine { continuation ->
            Firebase.functions.getHttpsCallable("queryForChat")
                .call(json)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val data = task.result.data.toString()
                        continuation.resume(data)
                    } else {
                        // This text is returned as if it were the chat answer.
                        continuation.resume("An error occurred")
                    }
                }
        }
    }
}
