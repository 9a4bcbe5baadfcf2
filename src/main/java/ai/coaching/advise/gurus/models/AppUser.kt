/*
 * Models a user record that the app maps to and from Firebase Realtime Database and also encodes
 * with kotlinx.serialization, with a nested CreditPurchase type for purchase history. Encoding
 * runs through the companion write method, which walks the 27 elements in declaration order
 * (indices 0 to 26) and leaves out any element still at its default unless the format asks for
 * defaults. Decoding enters through the secondary constructor, whose seen mask restores the
 * empty-string defaults of the two non-null strings. The companion's serializer array is shared
 * state: slot 22 must be filled before writing, since the writer reads it without a null check.
 */
package ai.coaching.advise.gurus.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.CompositeEncoder
import unnamed.KSerializer
import unnamed.IntSerializer
import unnamed.LongSerializer
import unnamed.SerialDescriptor
import unnamed.StringSerializer

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Firebase's class mapping needs. IgnoreExtraProperties makes that mapping drop database keys with
 * no matching property. Keep stops code shrinking from removing or renaming the members the
 * mapping finds by reflection.
 */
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
     * The constructor AppUserSerializer calls: [seen] marks the decoded elements (bit i = element i);
     * the two non-null strings fall back to their default when not seen.
     */
    constructor(
        seen: Int,
        userId: String?,
        androidVersion: String?,
        appVersion: String?,
        blockingDate: String?,
        consumedFreeCredits: Boolean,
        credits: Long?,
        deletedDate: String?,
        device: String?,
        deviceCountry: String?,
        deviceLanguage: String?,
        displayName: String?,
        email: String?,
        firstName: String?,
        googleAccountId: String?,
        initials: String?,
        isUserBlocked: Boolean,
        isUserDeleted: Boolean,
        lastName: String?,
        lastSeen: String?,
        lastSeenEpochMs: Long?,
        networkCountry: String?,
        profilePictureUrl: String?,
        purchaseHistory: List<CreditPurchase>?,
        registered: String?,
        registeredEpochMs: Long?,
        totalCreditsConsumed: Long?,
        totalCreditsPurchased: Long?,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        userId,
        androidVersion,
        appVersion,
        if (seen and 8 != 0 && blockingDate != null) blockingDate else "",
        consumedFreeCredits,
        credits,
        if (seen and 64 != 0 && deletedDate != null) deletedDate else "",
        device,
        deviceCountry,
        deviceLanguage,
        displayName,
        email,
        firstName,
        googleAccountId,
        initials,
        isUserBlocked,
        isUserDeleted,
        lastName,
        lastSeen,
        lastSeenEpochMs,
        networkCountry,
        profilePictureUrl,
        purchaseHistory,
        registered,
        registeredEpochMs,
        totalCreditsConsumed,
        totalCreditsPurchased,
    )

    /**
     * Holds one slot per element index, but only slot 22 is filled; the other elements use
     * serializers named directly in the writer.
     */
    companion object {
        /** Element serializers that are not built-in: purchaseHistory (22). */
        @JvmField
        val `$childSerializers`: Array<KSerializer?> = arrayOfNulls<KSerializer>(27).also {
            // The writer dereferences this slot with !!, so leaving it empty would throw a
            // NullPointerException when purchaseHistory is written.
            it[22] = KSerializer.wrap(ListSerializer(CreditPurchase.serializer()))
        }

        /** Writes every element that differs from its default (or all, when the format asks for defaults). */
        @JvmStatic
        fun `write$Self$Gurus___1_3_0__1300__release`(self: AppUser, output: CompositeEncoder, desc: SerialDescriptor) {
            // Nullable elements default to null. With userId null and a format that skips
            // defaults, element 0 is left out, and decoding then yields null again.
            writeNullable(output, desc, 0, StringSerializer.INSTANCE, self.userId)
            writeNullable(output, desc, 1, StringSerializer.INSTANCE, self.androidVersion)
            writeNullable(output, desc, 2, StringSerializer.INSTANCE, self.appVersion)
            // blockingDate defaults to the empty string rather than null, so it is compared with
            // that. Element 3 is bit 1 shl 3 = 8 in the constructor's seen mask, which turns an
            // omitted value back into the empty string.
            if (output.shouldEncodeElementDefault(desc, 3) || self.blockingDate != "") {
                output.encodeStringElement(desc, 3, self.blockingDate)
            }
            // A Boolean is written only when it is true or when defaults are requested, because
            // false is its default.
            if (output.shouldEncodeElementDefault(desc, 4) || self.consumedFreeCredits) {
                output.encodeBooleanElement(desc, 4, self.consumedFreeCredits)
            }
            writeNullable(output, desc, 5, LongSerializer.INSTANCE, self.credits)
            // This follows the same rule as blockingDate; element 6 maps to seen bit 1 shl 6 = 64.
            if (output.shouldEncodeElementDefault(desc, 6) || self.deletedDate != "") {
                output.encodeStringElement(desc, 6, self.deletedDate)
            }
            writeNullable(output, desc, 7, StringSerializer.INSTANCE, self.device)
            writeNullable(output, desc, 8, StringSerializer.INSTANCE, self.deviceCountry)
            writeNullable(output, desc, 9, StringSerializer.INSTANCE, self.deviceLanguage)
            writeNullable(output, desc, 10, StringSerializer.INSTANCE, self.displayName)
            writeNullable(output, desc, 11, StringSerializer.INSTANCE, self.email)
            writeNullable(output, desc, 12, StringSerializer.INSTANCE, self.firstName)
            writeNullable(output, desc, 13, StringSerializer.INSTANCE, self.googleAccountId)
            writeNullable(output, desc, 14, StringSerializer.INSTANCE, self.initials)
            // isUserBlocked and isUserDeleted follow the consumedFreeCredits rule: when defaults
            // are skipped, only true values are written.
            if (output.shouldEncodeElementDefault(desc, 15) || self.isUserBlocked) {
                output.encodeBooleanElement(desc, 15, self.isUserBlocked)
            }
            if (output.shouldEncodeElementDefault(desc, 16) || self.isUserDeleted) {
                output.encodeBooleanElement(desc, 16, self.isUserDeleted)
            }
            writeNullable(output, desc, 17, StringSerializer.INSTANCE, self.lastName)
            writeNullable(output, desc, 18, StringSerializer.INSTANCE, self.lastSeen)
            writeNullable(output, desc, 19, LongSerializer.INSTANCE, self.lastSeenEpochMs)
            writeNullable(output, desc, 20, StringSerializer.INSTANCE, self.networkCountry)
            writeNullable(output, desc, 21, StringSerializer.INSTANCE, self.profilePictureUrl)
            // purchaseHistory needs the list serializer built from CreditPurchase.serializer(),
            // which is taken from slot 22 of the companion array.
            writeNullable(output, desc, 22, `$childSerializers`[22]!!, self.purchaseHistory)
            writeNullable(output, desc, 23, StringSerializer.INSTANCE, self.registered)
            writeNullable(output, desc, 24, LongSerializer.INSTANCE, self.registeredEpochMs)
            writeNullable(output, desc, 25, LongSerializer.INSTANCE, self.totalCreditsConsumed)
            // Indices follow the property declaration order, so adding or reordering properties
            // means renumbering these calls and the seen bits in the secondary constructor.
            writeNullable(output, desc, 26, LongSerializer.INSTANCE, self.totalCreditsPurchased)
        }

        // Both companion writers share this helper. The star-projected serializer is cast to
        // KSerializer<Any> so it can be passed together with an untyped value.
        private fun writeNullable(
            output: CompositeEncoder,
            desc: SerialDescriptor,
            index: Int,
            serializer: kotlinx.serialization.KSerializer<*>,
            value: Any?,
        ) {
            // When the format asks for defaults, a null value is still written as an explicit
            // null; otherwise nulls are skipped.
            if (output.shouldEncodeElementDefault(desc, index) || value != null) {
                @Suppress("UNCHECKED_CAST")
                output.encodeNullableSerializableElement(desc, index, serializer as kotlinx.serialization.KSerializer<Any>, value)
            }
        }
    }

    /**
     * Every field is nullable with a null default, so a purchase decoded with missing keys keeps
     * those fields null.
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
                // Indices 0 to 4 follow the field declaration order and must match the
                // descriptor's element order.
                writeNullable(output, desc, 0, StringSerializer.INSTANCE, self.orderId)
                writeNullable(output, desc, 1, StringSerializer.INSTANCE, self.date)
                writeNullable(output, desc, 2, LongSerializer.INSTANCE, self.credits)
                writeNullable(output, desc, 3, StringSerializer.INSTANCE, self.productId)
                // quantity is an Int, so it uses IntSerializer, while credits above is a Long and
                // uses LongSerializer.
                writeNullable(output, desc, 4, IntSerializer.INSTANCE, self.quantity)
            }
        }
    }
}
