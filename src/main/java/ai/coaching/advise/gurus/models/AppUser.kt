package ai.coaching.advise.gurus.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import kotlinx.serialization.Serializable

@IgnoreExtraProperties
@Serializable
@Keep
data class AppUser(
    val userId: String? = null,
    val androidVersion: String? = null,
    val appVersion: String? = null,
    val blockingDate: String = "",
    val consumedFreeCredits: Boolean = false,
    val credits: Long? = null,
    val deletedDate: String = "",
    val device: String? = null,
    val deviceCountry: String? = null,
    val deviceLanguage: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val googleAccountId: String? = null,
    val initials: String? = null,
    val isUserBlocked: Boolean = false,
    val isUserDeleted: Boolean = false,
    val lastName: String? = null,
    val lastSeen: String? = null,
    val lastSeenEpochMs: Long? = null,
    val networkCountry: String? = null,
    val profilePictureUrl: String? = null,
    val purchaseHistory: List<CreditPurchase>? = null,
    val registered: String? = null,
    val registeredEpochMs: Long? = null,
    val totalCreditsConsumed: Long? = null,
    val totalCreditsPurchased: Long? = null
) {
    /**
     * Defaults on every field give this a no-argument constructor as well, so list entries
     * deserialize even when keys are absent.
     */
    @Serializable
    @Keep
    data class CreditPurchase(
        val orderId: String? = null,
        val date: String? = null,
        val credits: Long? = null,
        val productId: String? = null,
        val quantity: Int? = null
    )
}
