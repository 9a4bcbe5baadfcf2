package unnamed

import ai.coaching.advise.gurus.models.ContentCheck

/**
 * Asks moderation about [text]. The answer counts as flagged when the service says so ("flagged":
 * true, or its "Question was flagged" reply, which it also gives when the call fails); null when
 * the call itself threw.
 */
suspend fun loadCheck(text: String, api: ChatFunctions): ContentCheck? {
    val reply = runCatching { api.moderateQuestion(text) }.getOrElse {
        Logger.error(it)
        return null
    }
    val flagged = reply.contains("\"flagged\":true") || reply.contains("flagged=true") ||
        reply.trim().equals("Question was flagged", ignoreCase = true)
    return ContentCheck(isAllowed = !flagged, disAllowedCategories = if (flagged) reply else null)
}
