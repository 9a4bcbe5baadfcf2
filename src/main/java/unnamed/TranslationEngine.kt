package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service a translation is made with. The stored setting holds the constant's name; NONE means
 * the user has not chosen one yet.
 */
@Serializable
@SerialName("ai.coaching.advise.gurus.models.TranslationService")
enum class TranslationEngine {
    GOOGLE_TRANSLATE,
    OPEN_AI,
    NONE
}
