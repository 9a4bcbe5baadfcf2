package ai.coaching.advise.gurus.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import unnamed.CompositeEncoder
import unnamed.IntSerializer
import unnamed.LongSerializer
import unnamed.SerialDescriptor
import unnamed.StringSerializer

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
    ) {
        /**
         * The constructor CreditPurchaseSerializer calls: [seen] marks the decoded fields; fields not
         * seen arrive as null, their default.
         */
        constructor(
            seen: Int,
            orderId: String?,
            date: String?,
            credits: Long?,
            productId: String?,
            quantity: Int?,
            @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) : this(orderId, date, credits, productId, quantity)

        companion object {
            /** Writes the non-null (or default-encoded) fields, as CreditPurchaseSerializer expects. */
            @JvmStatic
            fun `write$Self$Gurus___1_3_0__1300__release`(self: CreditPurchase, output: CompositeEncoder, desc: SerialDescriptor) {
                writeNullable(output, desc, 0, StringSerializer.INSTANCE, self.orderId)
                writeNullable(output, desc, 1, StringSerializer.INSTANCE, self.date)
                writeNullable(output, desc, 2, LongSerializer.INSTANCE, self.credits)
                writeNullable(output, desc, 3, StringSerializer.INSTANCE, self.productId)
                writeNullable(output, desc, 4, IntSerializer.INSTANCE, self.quantity)
            }

            private fun writeNullable(
                output: CompositeEncoder,
                desc: SerialDescriptor,
                index: Int,
                serializer: kotlinx.serialization.KSerializer<*>,
                value: Any?,
            ) {
                if (output.shouldEncodeElementDefault(desc, index) || value != null) {
                    @Suppress("UNCHECKED_CAST")
                    output.encodeNullableSerializableElement(
                        desc, index, serializer as kotlinx.serialization.KSerializer<Any>, value
                    )
                }
            }
        }
    }
}
