package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** What the topic card shows for a chosen guru: its image, profession and tag line. */
data class GuruCategory(val imageRes: Int, val title: String, val description: String)

/**
 * The choice made on the gurus screen: the [persona] (null until one is chosen), the chosen
 * [topics], the user's [other] topic text, and the [categories] card of the chosen persona.
 */
data class GuruSelection(
    val persona: Guru?,
    val topics: List<String>?,
    val other: String?,
    val categories: GuruCategory?,
)

private val selectedPersonaKey = stringPreferencesKey("selected_persona")
private val selectedTopicsKey = stringPreferencesKey("selected_topics")
private val selectedOtherKey = stringPreferencesKey("selected_other")

/** Splits a stored "||"-joined list; a blank value is an empty list. */
private fun String?.splitJoined(): List<String> =
    if (this.isNullOrBlank()) emptyList() else split("||").filter { it.isNotEmpty() }

/**
 * The stored guru choice: the persona's enum name, the "||"-joined topics and the other text. A
 * stored name that is no longer a persona reads as no persona.
 */
val DataStoreManager.guruSelectionFlow: Flow<GuruSelection>
    get() = dataStore().data.map { prefs ->
        val persona = prefs[selectedPersonaKey]
            ?.let { name -> PersonaType.entries.firstOrNull { it.name == name } }
            ?.let { Guru(it) }
        GuruSelection(
            persona = persona,
            topics = prefs[selectedTopicsKey].splitJoined(),
            other = prefs[selectedOtherKey] ?: "",
            categories = persona?.let { GuruCategory(it.imageRes, it.persona.profession, it.persona.tagLine) },
        )
    }

/** Stores [persona] as the chosen guru with its field as the topic (null clears the choice). */
suspend fun DataStoreManager.selectPersona(persona: PersonaType?) {
    dataStore().edit { prefs ->
        if (persona == null) {
            prefs.remove(selectedPersonaKey)
            prefs.remove(selectedTopicsKey)
            prefs.remove(selectedOtherKey)
        } else {
            prefs[selectedPersonaKey] = persona.name
            // The chosen guru's field is the topic until the user picks other topics.
            prefs[selectedTopicsKey] = persona.profession
        }
    }
}

/** Adds [topic] to the chosen topics, or removes it when already chosen. */
suspend fun DataStoreManager.toggleTopic(topic: String) {
    dataStore().edit { prefs ->
        val topics = prefs[selectedTopicsKey].splitJoined().toMutableList()
        if (!topics.remove(topic)) topics.add(topic)
        prefs[selectedTopicsKey] = topics.joinToString("||")
    }
}

/** Stores the user's own topic text. */
suspend fun DataStoreManager.setOtherTopic(text: String) {
    dataStore().edit { prefs -> prefs[selectedOtherKey] = text }
}

/**
 * The gurus list: every persona, in enum order, as a [GuruItem] marked favourite when its first
 * name is in the "||"-joined favourites string that [favorites] emits.
 */
class GuruListFlow(private val favorites: Flow<String>) : Flow<List<GuruItem>> {
    override suspend fun collect(collector: FlowCollector<List<GuruItem>>) {
        favorites.map { joined ->
            val names = joined.splitJoined().toSet()
            PersonaType.entries.map { GuruItem(it, favorite = it.firstName in names) }
        }.collect(collector)
    }
}
