package unnamed

/**
 * A translation the user asked for, with its credit estimate: [estimatedCredits] and [tokensUsed]
 * against the user's [usersCredits]. [targetLang] is told when the translate dialog is done.
 */
data class TranslateRequest(
    val text: String,
    val targetLang: OnDoneCallback,
    val estimatedCredits: Long,
    val tokensUsed: Int,
    val usersCredits: Long,
    val hasEnoughCredits: Boolean,
    val userId: Long?,
)
