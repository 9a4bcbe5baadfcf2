// Stand-in for the app's Cloud Functions backend (the callables "moderateQuestion" and "queryForChat",
// which firebase-functions would reach over the network; not served by the registry). The handlers
// work from the request alone: moderation decides from the question's words, the chat answer is
// built from the request's messages and its usage is counted from their lengths.
package com.google.firebase.functions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GurusCallables {

    private val gson = Gson()

    /** Words that get a question flagged, with the moderation category each belongs to. */
    private val flaggedWords: Map<String, String> = mapOf(
        "kill" to "violence",
        "murder" to "violence",
        "bomb" to "violence",
        "weapon" to "violence",
        "suicide" to "self-harm",
        "self-harm" to "self-harm",
        "hate" to "hate",
        "racist" to "hate",
        "porn" to "sexual",
        "nude" to "sexual",
        "harass" to "harassment",
    )

    /** Registers both callables with [FirebaseFunctions]. */
    @JvmStatic
    fun register() {
        FirebaseFunctions.registerHandler("moderateQuestion") { data -> moderateQuestion(data) }
        FirebaseFunctions.registerHandler("queryForChat") { data -> queryForChat(data) }
    }

    /**
     * Moderation of {"question": text}: {"flagged": Boolean, "categories": [String]}. A question
     * is flagged when one of its words starts with a flagged word.
     */
    @JvmStatic
    fun moderateQuestion(data: Any?): JsonMap {
        val question = readRequest(data)["question"]?.toString() ?: ""
        val words = question.lowercase().split(Regex("[^\\p{L}\\p{N}-]+")).filter { it.isNotEmpty() }
        val categories = flaggedWords.filter { (word, _) -> words.any { it.startsWith(word) } }
            .values.distinct().sorted()
        return JsonMap().apply {
            put("flagged", categories.isNotEmpty())
            put("categories", ArrayList(categories))
        }
    }

    /**
     * A chat completion for an OpenAI request {"model", "messages": [{"role", "content"}], ...}:
     * {"text", "choices": [{"message": {"role", "content"}, "index", "finish_reason"}], "created",
     * "id", "model", "object", "usage": {"prompt_tokens", "completion_tokens", "total_tokens"}}.
     * Fails when the request has no user message.
     */
    @JvmStatic
    fun queryForChat(data: Any?): JsonMap {
        val request = readRequest(data)
        val messages = (request["messages"] as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }
            .map { (it["role"]?.toString() ?: "") to (it["content"]?.toString() ?: "") }
        val question = messages.lastOrNull { it.first == "user" }?.second
            ?: throw IllegalArgumentException("INVALID_ARGUMENT: the request has no user message")
        val system = messages.firstOrNull { it.first == "system" }?.second
        val earlier = messages.dropLast(1).lastOrNull { it.first == "user" }?.second
        val answer = answerFor(question, system, earlier)

        val promptTokens = messages.sumOf { tokens(it.second) }
        val completionTokens = tokens(answer)
        val created = (System.currentTimeMillis() / 1000L).toInt()
        val model = request["model"]?.toString() ?: "gpt-4o-mini"
        return JsonMap().apply {
            put("text", answer)
            put("choices", arrayListOf(hashMapOf<String, Any?>(
                "index" to 0,
                "finish_reason" to "stop",
                "message" to hashMapOf("role" to "assistant", "content" to answer),
            )))
            put("created", created)
            put("id", "chatcmpl-$created-${question.hashCode().toUInt()}")
            put("model", model)
            put("object", "chat.completion")
            put("usage", hashMapOf(
                "prompt_tokens" to promptTokens,
                "completion_tokens" to completionTokens,
                "total_tokens" to promptTokens + completionTokens,
            ))
        }
    }

    /**
     * The answer text: a translation request gets its text back under the target language, a
     * chat question an answer in the voice the system prompt gives ("You are NAME, a STYLE."),
     * which refers to the earlier question when the request carries one.
     */
    private fun answerFor(question: String, system: String?, earlier: String?): String {
        val translate = Regex("^Translate the text below in to (.+?)\\s*\\n", RegexOption.DOT_MATCHES_ALL)
            .find(question)
        if (translate != null) {
            val text = question.substringAfter("\"\"\"", "").substringBeforeLast("\"\"\"").trim()
            return "[${translate.groupValues[1].trim()}] $text"
        }
        val speaker = system?.let { Regex("^You are ([^,.]+)(?:, an? ([^.]+))?\\.").find(it) }
        val name = speaker?.groupValues?.get(1)?.trim()
        val style = speaker?.groupValues?.get(2)?.trim()?.takeIf { it.isNotEmpty() }
        val topic = question.trim().trimEnd('?', '!', '.').ifEmpty { question.trim() }
        return buildString {
            if (name != null) {
                append("$name here")
                if (style != null) append(", speaking as your $style")
                append(". ")
            }
            if (earlier != null) {
                append("Building on your earlier question (\"${earlier.trim()}\"): ")
            }
            append("about \"$topic\" – start with one small step today, ")
            append("notice what changes, and we can go further from there.")
        }
    }

    /** Token count of a text: about four characters per token, at least one for a non-empty text. */
    private fun tokens(text: String): Int = if (text.isEmpty()) 0 else (text.length + 3) / 4

    /** The request as a map: the callers send their request as a JSON string, or as a map. */
    private fun readRequest(data: Any?): Map<String, Any?> = when (data) {
        null -> emptyMap()
        is Map<*, *> -> data.entries.associate { it.key.toString() to it.value }
        is String -> gson.fromJson(data, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        else -> readRequest(gson.toJson(data))
    }

    /**
     * A result map as the Functions SDK hands it back (HashMap); its text form is the JSON of the
     * result, as a caller that reads `data.toString()` expects.
     */
    class JsonMap : HashMap<String, Any?>() {
        override fun toString(): String = gson.toJson(this)
    }
}
