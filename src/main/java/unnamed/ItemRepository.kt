package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A translation kept on an answer (the app's AnswerTranslation). */
typealias ItemTranslation = AnswerTranslation

/** A saved answer with the translations made of it, newest last. */
data class StoredItem(
    val id: Long,
    val translations: List<ItemTranslation>,
)

/**
 * Keeps the translations made of saved answers, by answer id, and lists the languages whose
 * offline translation model is on the device.
 */
class ItemRepository(
    private val modelRegistry: ModelRegistry = ModelRegistry.translation
) {
    private val items = ConcurrentHashMap<Long, StoredItem>()

    /** Adds [translation] to the answer [id] and returns the updated item. */
    fun addTranslation(id: Long, translation: ItemTranslation): StoredItem? =
        items.compute(id) { _, old ->
            StoredItem(id, old?.translations.orEmpty() + translation)
        }

    fun item(id: Long): StoredItem? = items[id]

    /** The languages with a downloaded offline model, by name. */
    suspend fun load(): List<TranslatedText> =
        loadModelState(LanguageRepository(modelRegistry))
            .map { TranslatedText(it.languageCode, it.displayName, true) }
}
