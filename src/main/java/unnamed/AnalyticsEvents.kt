package unnamed

/*
 * The analytics events FirebaseEventLogger.logAnalyticsEvent knows; each field becomes one event
 * parameter there.
 */

/** The user picked an option (creative_name). */
class UserSelectedOptionEvent(@JvmField val creativeName: String)

/** Whether the credit offers could be shown. */
class OffersShownEvent(@JvmField val result: String)

/** The result of connecting to Play Billing. */
class BillingConnectionEvent(@JvmField val resultCode: Long, @JvmField val debugMessage: String)

class ScreenViewEvent(@JvmField val screenName: String)

class ScreenCloseEvent(@JvmField val screenName: String)

class DatabaseMigrationFailedEvent(@JvmField val user: String)

class DatabaseOpenedEvent(@JvmField val user: String)

/** Any other named occurrence. */
class GeneralEvent(@JvmField val eventName: String)

class DeviceBrandEvent(@JvmField val creativeName: String)

/** Text was spoken: the voice language, the text's length and the device locale. */
class TextToSpeechEvent(
    @JvmField val language: String,
    @JvmField val textLength: Long,
    @JvmField val deviceLocale: String,
)

/** The answers of the in-app feedback form with who sent them. */
class FeedbackEvent(
    @JvmField val userId: String,
    @JvmField val networkCountry: String,
    @JvmField val deviceCountry: String,
    @JvmField val deviceLanguage: String,
    @JvmField val userName: String,
    @JvmField val answerOne: String,
    @JvmField val answerTwo: String,
)

class PolicyViolationEvent(@JvmField val violationType: String)

class GuruFavoriteEvent(@JvmField val creativeName: String)

/** A text was translated; credits and tokens are only known for the OpenAI service. */
class ContentTranslatedEvent(
    @JvmField val userId: String,
    @JvmField val translatedTextLength: Long,
    @JvmField val service: String,
    @JvmField val contentLength: Long,
    @JvmField val targetLanguage: String,
    @JvmField val sourceLanguage: String,
    @JvmField val creditsUsed: Number?,
    @JvmField val tokensUsed: Number?,
) {
    /** The translation repository's form: no credit or token count. */
    constructor(userId: String, service: String, contentLength: Long, targetLanguage: String, sourceLanguage: String, translatedTextLength: Long) :
        this(userId, translatedTextLength, service, contentLength, targetLanguage, sourceLanguage, null, null)
}

/** A user action on a screen outside the tracked flows (e.g. the crash screen's buttons). */
class ActionEvent(@JvmField val name: String)

/** A chat answer was received: its sizes, cost and the guru that answered. */
class ChatAnswerEvent(
    @JvmField val userId: String,
    @JvmField val questionLength: Long,
    @JvmField val contentLength: Long,
    @JvmField val creditsUsed: Long,
    @JvmField val tokensUsed: Long,
    @JvmField val guru: Guru,
) {
    /** The answering guru as reported: its profile's first name and profession. */
    class Guru(@JvmField val profile: Profile)

    class Profile(val firstName: String, val profession: String)
}
