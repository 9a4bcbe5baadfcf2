package ai.coaching.advise.gurus.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ChatMessage

@Serializable
@Keep
data class OpenAIRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val suffix: String? = null,
    val maxTokens: Int = 16,
    val temperature: Double = 0.75,
    val topP: Double = 1.0,
    val n: Int = 1,
    val stream: Boolean = false,
    val logprobs: Int? = null,
    val echo: Boolean = false,
    val stop: List<String>? = null,
    val presencePenalty: Double = 0.0,
    val frequencyPenalty: Double = 0.0,
    val bestOf: Int = 1,
    val logitBias: Map<String, Int>? = null,
    val user: String,
) {
    companion object
}
