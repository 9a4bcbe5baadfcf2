package unnamed

import ai.coaching.advise.gurus.models.AppUser

/**
 * Copy of a user record for a credit update that also stamps the time of the update. AppUser has
 * no lastUpdated fields, so the stamp goes to lastSeen/lastSeenEpochMs: a credit update is a visit
 * of the user.
 */
fun AppUser.copy(
    credits: Long? = this.credits,
    consumedFreeCredits: Boolean = this.consumedFreeCredits,
    purchaseHistory: List<AppUser.CreditPurchase>? = this.purchaseHistory,
    totalCreditsPurchased: Long? = this.totalCreditsPurchased,
    totalCreditsConsumed: Long? = this.totalCreditsConsumed,
    lastUpdated: String?,
    lastUpdatedEpochMs: Long?,
): AppUser = copy(
    credits = credits,
    consumedFreeCredits = consumedFreeCredits,
    purchaseHistory = purchaseHistory,
    totalCreditsPurchased = totalCreditsPurchased,
    totalCreditsConsumed = totalCreditsConsumed,
    lastSeen = lastUpdated,
    lastSeenEpochMs = lastUpdatedEpochMs,
)
