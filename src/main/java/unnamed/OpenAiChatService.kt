/*
 * Answers a user question through a chat repository. It moderates the question, builds a message
 * list for one guru, picks the model name from remote config, and sends the request. A moderation
 * refusal or a failed call returns a ChatResult holding only an error. On success it charges
 * credits from the reported or estimated token count, logs a usage event and returns the answer.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.OpenAIRequest
import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow

class OpenAiChatService(
    dataStore: DataStoreManager,
    private val context: Context,
    private val chatRepository: ChatRepository
) {

    companion object {
        init {
            MutableStateFlow(true)
        }
    }

    suspend fun getChatResponse(
        guru: GuruItem,
        question: String,
        previousQuestion: String,
        previousAnswer: String,
        temperature: Double
    ): ChatResult {
        // --- Moderation ---
        val moderationResult = moderateQuestion(question, chatRepository)
        // isAllowed is a nullable flag: false means a policy violation, and null is reported as a
        // connection problem.
        if (moderationResult.isAllowed == false || moderationResult.isAllowed == null) {
            val plistErrorString = if (moderationResult.isAllowed == false)
                context.getString(R.string.content_violation,moderationResult.disAllowedCategories)
            else
                context.getString(R.string.nointernetconnection)

            val catResult = if (moderationResult.isAllowed == false) ErrorType.POLICY_VIOLATION else ErrorType.NETWORK
            val error = ChatError(message = plistErrorString, type = catResult)
            return ChatResult(error = error)
        }
        // --- End Moderation ---

        // --- Prompt / Messages ---
        val messages = if (previousQuestion.isEmpty()) {
            // Without a previous question only the system prompt and the new question are sent;
            // otherwise one earlier question and answer pair is placed between them.
            listOf(
                ChatMessage(role = "system", content = SharedUi.buildSystemPrompt(guru)),
                ChatMessage(role = "user", content = question)
            )
        } else {
            listOf(
                ChatMessage(role = "system", content = SharedUi.buildSystemPrompt(guru)),
                ChatMessage(role = "user", content = previousQuestion),
                ChatMessage(role = "assistant", content = previousAnswer),
                ChatMessage(role = "user", content = question)
            )
        }
        // Character count of every message, with null content counted as 0, kept for estimating
        // tokens when usage is missing.
        val totalLength = messages.sumOf { it.content?.length ?: 0 }
        // --- End Prompt ---

        val model = AppInfo.orDefault(
            Firebase.remoteConfig.getString("open_ai_model"),
            "gpt-4o-mini"
        )
        // With no signed-in user the cache id is an empty string.
        val userIIde = CreditRepository.userSession.currentUser.value?.userId ?: ""
        val request = OpenAIRequest(
            model = model,
            messages = messages,
            temperature = temperature,
            stream = false,
            cacheUUID = userIIde
        )

        Logger.instance.debug("=======")
        Logger.instance.info("getChatResponseFromOpenAi: $request")

        val response = AppInfo.runSuspendCatching {
            chatRepository.queryChat(request)
        }

        // A null response and a response without an answer are both reported as a network error.
        if (response == null || response.answer == null) {
            val errorMessage = context.getString(R.string.nointernetconnection)
            val error = ChatError(message = errorMessage, type = ErrorType.NETWORK)
            return ChatResult(error = error)
        }

        // --- Credit Consumption Logic ---
        val usedTokens = response.usage?.totalTokens
        if (usedTokens == null) {
            Logger.instance.error("request=$request", Throwable("usedTokensIsNull"))
        }

        // Roughly four characters per token, so 1000 characters of messages give an estimate of
        // 250.
        val computed = (totalLength / 4) // average length for each token is 4 on average
        // Going over the limit is only logged; the request has already finished and credits are
        // still charged.
        if (computed > JsonHolder.maxTokens()) {
            Logger.instance.error("response=$response totalLength=$totalLength", Throwable("usedTokensOverLimit"))
        }
        // The provider's total token count takes precedence; the character estimate is used only
        // when usage is missing, for example tokensToConsume(250) for 1000 characters.
        val computedTokensToConsume = tokensToConsume(usedTokens ?: computed)
        CreditRepository.consumeCredits(computedTokensToConsume)
        // --- End Credit Consumption ---

        // --- Logging AppUsage ---
        val userId = CreditRepository.userSession.currentUser.value?.userId ?: ""
        // The answer was checked for null above, so the !! here does not throw. realTokensUsed is
        // 0 when usage is missing.
        FirebaseEventLogger.logAnalyticsEvent(
            UsageEvent(
                userId = userId,
                tokensUsed = computedTokensToConsume.toLong(),
                realTokensUsed = usedTokens?.toLong() ?: 0L,
                generatedContentTokens = response.answer!!.length.toLong(),
                requestLength = question.length,
                guru = guru
            )
        )
        // --- End Logging ---

        return ChatResult(
            streamedResponse = response.answer,
            promptTokens = usedTokens?.toInt(),
            completionTokens = computedTokensToConsume
        )
    }

}
