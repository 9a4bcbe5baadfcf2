package unnamed

import ai.coaching.advise.gurus.R
import android.content.Context
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A question or answer text with the time it was written. */
@Serializable
data class MessageBody(val time: Long, val text: String) {
    /** The same time, as the field Java callers read. */
    @Transient
    @JvmField
    val created: Long = time

    val question: String get() = text
}

/** One saved exchange of a chat, as the history screens hand it around: question and answer. */
class ChatHistory(@JvmField val question: MessageBody, @JvmField val answer: ChatAnswer?) {
    constructor(item: ChatItem) : this(item.question, item.answer)
}

/** Each persona's placeholder picture (a solid circle in its own colour), in enum order. */
private val guruPictures = intArrayOf(
    R.drawable.guru_career_guide, R.drawable.guru_entrepreneur, R.drawable.guru_fashionista,
    R.drawable.guru_personal_trainer, R.drawable.guru_relationship_coach,
    R.drawable.guru_self_development_mentor, R.drawable.guru_environmental_activist,
    R.drawable.guru_adventure_seeker, R.drawable.guru_education_consultant, R.drawable.guru_meditation_guide,
    R.drawable.guru_foodie, R.drawable.guru_director_and_actress, R.drawable.guru_gaming_enthusiast,
    R.drawable.guru_music_lover, R.drawable.guru_influencer, R.drawable.guru_photographer,
    R.drawable.guru_interior_designer, R.drawable.guru_chef, R.drawable.guru_architect,
    R.drawable.guru_wine_connoisseur, R.drawable.guru_sports_fanatic, R.drawable.guru_makeup_artist,
    R.drawable.guru_astrophysicist, R.drawable.guru_tech_innovation_strategist, R.drawable.guru_animal_lover
)

/**
 * A guru as shown and stored by the app: its persona and the image used for it.
 */
@Serializable
open class Guru(
    @JvmField val persona: PersonaType,
    @JvmField val avatarRes: Int = guruPictures[persona.ordinal],
) {
    val guru: PersonaType get() = persona
    val profile: PersonaType get() = persona
    val details: PersonaType get() = persona
    val imageRes: Int get() = avatarRes
    val iconRes: Int get() = avatarRes

    override fun equals(other: Any?): Boolean =
        other is Guru && other.javaClass == javaClass && other.persona == persona && other.avatarRes == avatarRes

    override fun hashCode(): Int = persona.hashCode() * 31 + avatarRes

    override fun toString(): String = "Guru(persona=$persona, avatarRes=$avatarRes)"
}

/** A guru in the pickers, with the user's favourite mark. */
class GuruItem(
    persona: PersonaType,
    avatarRes: Int = guruPictures[persona.ordinal],
    @JvmField val favorite: Boolean = false,
) : Guru(persona, avatarRes) {
    fun copy(favorite: Boolean = this.favorite): GuruItem = GuruItem(persona, avatarRes, favorite)

    override fun equals(other: Any?): Boolean =
        other is GuruItem && super.equals(other) && other.favorite == favorite

    override fun hashCode(): Int = super.hashCode() * 31 + favorite.hashCode()

    override fun toString(): String = "GuruItem(persona=$persona, avatarRes=$avatarRes, favorite=$favorite)"
}

/** Why a chat answer could not be given. */
enum class ChatErrorType { POLICY_VIOLATION, NETWORK }

typealias ErrorType = ChatErrorType

data class ChatError(@JvmField val message: String, @JvmField val type: ChatErrorType)

/**
 * Outcome of one chat request: the answer text and token counts, or [error].
 */
data class ChatResult(
    val streamedResponse: String? = null,
    val promptTokens: Int? = null,
    val completionTokens: Int? = null,
    val error: ChatError? = null,
) {
    /** The answer text (a stored value, so callers can smart-cast it after a null check). */
    val answer: String? = streamedResponse

    /** Model tokens the exchange used. */
    val inputTokens: Int? = promptTokens

    /** Credits charged for the exchange. */
    val outputTokens: Int? = completionTokens
}

/**
 * [ChatAnswer] with the given answer [text] and counts: [inputTokens] becomes its tokensUsed and
 * [outputTokens] (the credits charged) its creditsUsed.
 */
fun ChatAnswer.copy(
    text: String = answer,
    inputTokens: Long = tokensUsed,
    outputTokens: Long = creditsUsed,
    startTextToSpeech: Boolean = this.startTextToSpeech,
    showTextToSpeechUi: Boolean = this.showTextToSpeechUi,
): ChatAnswer = ChatAnswer(created, text, guru, startTextToSpeech, showTextToSpeechUi, outputTokens, inputTokens)

/** Body of the "moderateQuestion" callable. */
data class ModerationRequest(val question: String)

/** Who wrote a chat message. */
enum class ChatRole { Ai, User }

/** Kind of text handed to the speaker. */
enum class ChatAnswerKind { CHAT_QUESTION, CHAT_ANSWER }

/**
 * The actions of an edit rail. The order is the rail's card order (EditRailView dispatches by
 * ordinal): 0 examples chip, 1 copy, 2 paste, 3 favourite, 4 second paste card (translate), 5
 * delete, 6 edit, 7 voice card (text scan), 8 speaker, 9 share.
 */
enum class EditRailAction { EXAMPLES, COPY, PASTE, FAVORITE, TRANSLATE, DELETE, EDIT, TEXT_SCAN, TEXT_TO_SPEECH, SHARE }

/** The rail's actions under the names EditRailView, the chat adapters and WriteDetailFragment use. */
typealias RailAction = EditRailAction

typealias RailType = EditRailAction

typealias EditAction = RailAction

typealias KeyboardDockType = RailAction

/** History sort orders; the stored choice is the constant's name. */
enum class SortChoiceEnum { BY_FAVORITE, BY_NEWEST, BY_OLDEST }

object SortOptions {
    /** Menu labels, in [SortChoiceEnum] order. */
    @JvmField
    val labelResIds: List<Int> = listOf(R.string.history_sort_favorite, R.string.history_sort_newest, R.string.history_sort_oldest)
}

/** Date patterns used by the history screens. */
object DatePatterns {
    const val DateHyphenAbbrWeek = "EEE, dd-MMM-yyyy"
    const val MonthYear = "MMMM yyyy"
}

/** Formats this epoch-millisecond time in the device zone with [pattern]. */
fun Long.formatToInstant(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        .format(Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()))

/** An inclusive range of dates that the history list is filtered to. */
data class DateRange(val start: ZonedDateTime, val end: ZonedDateTime) {

    operator fun contains(epochMillis: Long): Boolean {
        val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
        return !time.isBefore(start) && !time.isAfter(end)
    }

    /** "March 2024", or "March 2024 - May 2024" when the range spans months. */
    fun monthYear(): String {
        val formatter = DateTimeFormatter.ofPattern(DatePatterns.MonthYear, Locale.getDefault())
        val from = formatter.format(start)
        val to = formatter.format(end)
        return if (from == to) from else "$from - $to"
    }
}

/** Rows of the history list: day headers, saved write items and saved chats. */
sealed class HistoryListItem {
    abstract fun created(): Long
    open fun timeStamp(): Long = created()

    data class Header(val text: String) : HistoryListItem() {
        override fun created(): Long = 0L
    }

    data class CardHistoryItem(val item: HistoryItem, val isPremium: Boolean) : HistoryListItem() {
        override fun created(): Long = item.created
    }
}

/** A saved chat in the history list. */
data class ChatOnListItem(val conversation: ChatConversation) : HistoryListItem() {
    override fun created(): Long = conversation.created
}

fun ChatConversation.toChatOnListItem(): ChatOnListItem = ChatOnListItem(this)

/** A local chat session kept by the history screen. */
data class HistorySession(
    val timestamp: Long?,
    val isFavorite: Boolean,
    val title: String,
    val summary: String,
)

/** One row of the merged history (a local session or a stored conversation). */
data class HistoryEntry(
    val timestamp: Long?,
    val isFavorite: Boolean,
    val conversation: ChatConversation?,
    val session: HistorySession?,
    val alwaysShown: Boolean,
    val header: String?,
    val query: String,
)

/** What the history sort-and-filter step hands back. */
class HistoryResultJob(
    private val entries: List<HistoryEntry>,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<HistoryEntry> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<HistoryEntry> = entries
}

/** Event sent to analytics after a chat answer. */
data class UsageEvent(
    val userId: String,
    val tokensUsed: Long,
    val realTokensUsed: Long,
    val generatedContentTokens: Long,
    val requestLength: Int,
    val guru: GuruItem,
) {
    val name: String get() = "chat_usage"
}

/** A notice and the handler that takes it. */
class Notice(val message: String)

fun interface NoticeHandler<T> {
    suspend fun handle(notice: T)
}

/** Block run by [runWithContext] for one context. */
class ContextBlock(val context: Context) : suspend () -> Any? {
    override suspend fun invoke(): Any? = context.applicationContext
}
