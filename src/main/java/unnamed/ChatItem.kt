package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One row of the chat: the [question], its [answer] (null while it is being written), the user's
 * picture [icon], whether the answer is still [isLoading], and the [cardText] shown on the card.
 * The app language picker uses the same row type for its flags: the flag drawable, the [locale]
 * and whether it is the selected one.
 */
@Serializable
data class ChatItem(
    val question: MessageBody,
    @Serializable(with = ChatAnswerSerializer::class) val answer: ChatAnswer?,
    val icon: String,
    val isLoading: Boolean,
    val cardText: String,
) {
    @Transient
    @JvmField
    var locale: Locale = Locale.getDefault()

    @Transient
    var flagIcon: Int = 0

    @Transient
    var isSelected: Boolean = false

    constructor(icon: Int, locale: Locale, isSelected: Boolean) :
        this(MessageBody(0L, locale.displayLanguage), null, "", false, "") {
        this.flagIcon = icon
        this.locale = locale
        this.isSelected = isSelected
    }
}
