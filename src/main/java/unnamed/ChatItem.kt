package unnamed

import java.util.Locale

/**
 * One row of the chat: the [question], its [answer] (null while it is being written), the user's
 * picture [icon], whether the question is still [isSending], and the [error] text if it failed.
 * The app language picker uses the same row type for its flags: the flag drawable, the [locale]
 * and whether it is the selected one.
 */
data class ChatItem(
    val question: MessageBody,
    val answer: ChatAnswer?,
    val icon: String,
    val isSending: Boolean,
    val error: String,
) {
    @JvmField
    var locale: Locale = Locale.getDefault()

    var flagIcon: Int = 0

    var isSelected: Boolean = false

    constructor(icon: Int, locale: Locale, isSelected: Boolean) :
        this(MessageBody(0L, locale.displayLanguage), null, "", false, "") {
        this.flagIcon = icon
        this.locale = locale
        this.isSelected = isSelected
    }
}
