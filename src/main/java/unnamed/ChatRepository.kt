package unnamed

import ai.coaching.advise.gurus.models.ApiChatAnswer
import ai.coaching.advise.gurus.models.ContentCheck
import ai.coaching.advise.gurus.models.OpenAIRequest
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The chat backend: the Cloud Functions callables "queryForChat" (one chat completion) and
 * "moderateQuestion" (the content check of a question). The last answer is kept for
 * [ChatFlowForwarder].
 */
class ChatRepository {

    /** The last answer the backend gave; null before the first one. */
    val lastAnswer = MutableStateFlow<ApiChatAnswer?>(null)

    /** Sends [request] to "queryForChat"; null when the call fails or its answer cannot be read. */
    suspend fun queryChat(request: OpenAIRequest): ApiChatAnswer? {
        val json = AppInfo.inBackground { AppInfo.gson.toJson(request, OpenAIRequest::class.java) }
        val answer = suspendCancellableCoroutine { continuation ->
            Firebase.functions.getHttpsCallable("queryForChat")
                .call(json)
                .addOnCompleteListener(ChatAnswerCallback(continuation.asResumer()))
        }
        if (answer != null) lastAnswer.value = answer
        return answer
    }

    /**
     * The moderation verdict on [question]: allowed or not (with the flagged categories), or no
     * verdict (isAllowed null) when the call fails.
     */
    suspend fun moderate(question: String): ContentCheck {
        val json = AppInfo.inBackground {
            AppInfo.gson.toJson(ModerationRequest(question), ModerationRequest::class.java)
        }
        return suspendCancellableCoroutine { continuation ->
            Firebase.functions.getHttpsCallable("moderateQuestion")
                .call(json)
                .addOnCompleteListener { task ->
                    val check = if (!task.isSuccessful) {
                        Logger.instance.error(task.exception)
                        ContentCheck(isAllowed = null)
                    } else {
                        readVerdict(task.result.data)
                    }
                    if (continuation.isActive) continuation.resumeWith(Result.success(check))
                }
        }
    }

    /** Emits the last answer (when there is one) to [collector]. */
    suspend fun emitInto(collector: FlowCollector<Any?>) {
        lastAnswer.value?.let { collector.emit(it) }
    }

    private fun readVerdict(data: Any?): ContentCheck {
        val map = data as? Map<*, *> ?: return ContentCheck(isAllowed = null)
        val flagged = map["flagged"] as? Boolean ?: return ContentCheck(isAllowed = null)
        val categories = (map["categories"] as? List<*>).orEmpty().joinToString(", ")
        return ContentCheck(isAllowed = !flagged, disAllowedCategories = if (flagged) categories else null)
    }
}

/** The moderation verdict on [question] from [chatRepository]'s "moderateQuestion" callable. */
suspend fun moderateQuestion(question: String, chatRepository: ChatRepository): ContentCheck =
    chatRepository.moderate(question)

/** Credits charged for [tokens] model tokens (the app's one token-to-credit rule). */
fun tokensToConsume(tokens: Int): Int = CoroutineHelper.tokensToCredits(tokens)

/** The signed-in user's session, as the chat service reads it from the credit repository. */
val CreditRepository.userSession: UserSession
    get() = UserSession

/** This continuation as the repo's [CoroutineResumer] (which resumes with a boxed Result). */
fun <T> CancellableContinuation<T>.asResumer(): CoroutineResumer<T> {
    val continuation = this
    return object : CoroutineResumer<T> {
        override val context: CoroutineContext get() = continuation.context

        @Suppress("UNCHECKED_CAST")
        override fun resumeWith(result: Any?) {
            if (continuation.isActive) continuation.resumeWith(result as Result<T>)
        }
    }
}
