package ai.coaching.advise.gurus.models

/**
 * The moderation verdict on a text: [isAllowed] is false when it breaks the content policy (with
 * the [disAllowedCategories]), and null when moderation gave no verdict.
 */
data class ContentCheck(
    val isAllowed: Boolean?,
    val disAllowedCategories: String? = null,
)
