/*
 * Turns the completion of a Firebase callable function into an ApiChatAnswer and resumes a waiting
 * coroutine with it. onComplete reads the untyped result map and takes the first choice's message
 * content plus optional metadata. It logs the raw data and the parsed answer, and resumes with
 * null when the task failed or the map had an unexpected shape.
 */
package unnamed

import ai.coaching.advise.gurus.models.ApiChatAnswer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume

class ChatAnswerCallback(private val continuation: CoroutineResumer<ApiChatAnswer?>)
    : OnCompleteListener<HttpsCallableResult> {

    override fun onComplete(task: Task<HttpsCallableResult>) {
        if (task.isSuccessful) {
            // Any failing cast, a missing required key or an empty choices list (first() throws)
            // is caught here, logged and turned into null, so the continuation is still resumed.
            val apiChatAnswer = runCatching {
                val data = task.result.data as HashMap<String, Any>
                val choices = data["choices"] as ArrayList<HashMap<String, String>>
                val firstChoice = choices.first()
                val message = firstChoice["message"] as HashMap<String, String>
                val content = message["content"]
                // The metadata uses safe casts, so a missing or differently typed value becomes
                // null without failing the parse; created arrives as an Int and is widened to
                // Long.
                val usageData = data["usage"] as? HashMap<String, Int>
                ApiChatAnswer(content,
                    created = (data["created"] as? Int)?.toLong(),
                    id = data["id"] as? String,
                    model = data["model"] as? String,
                    `object` = data["object"] as? String,
                    usage = ApiChatAnswer.Usage(usageData?.get("completion_tokens") as? Int,
                        usageData?.get("prompt_tokens") as? Int,
                        usageData?.get("total_tokens") as? Int))
            }.onFailure { Logger.instance.error(it) }.getOrNull()
            Logger.instance.tag("====")
            Logger.instance.debug("queryForChatAnswer task.result.data: " + task.result.data +
                    " result: " + apiChatAnswer)
            if (apiChatAnswer != null) {
                continuation.resume(apiChatAnswer)
            } else {
                continuation.resume(null)
            }
        } else {
            Logger.instance.error(task.exception)
            continuation.resume(null)
        }
    }
}
