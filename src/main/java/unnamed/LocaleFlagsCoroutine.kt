/*
 * Suspends to read the stored language once, then builds a fixed list of nine flag items in
 * display order and hands it to the adapter. An item is marked selected when its code equals the
 * stored value.
 */
package unnamed

import ai.coaching.advise.gurus.R
import java.util.Locale
import kotlinx.coroutines.flow.first

// Reads the currently selected language from the data store, builds the list of flag items
// with the matching one marked as selected, and submits them to the adapter.
internal suspend fun AppLanguageFragment.loadLocaleFlags() {
    val flow = dataStoreManager.languageFlow
    // first() takes the current value and stops collecting, so later language changes do not
    // rebuild this list.
    val currentLang = flow.first()

    // If the stored value matches none of the nine codes, for example "zh", no item is selected.
    val flags = listOf(
        ChatItem(
            icon = R.drawable.flag_of_the_uk__463,
            locale = Locale("en"),
            isSelected = currentLang == "en"
        ),
        ChatItem(icon = R.drawable.flag_of_spain__249, locale = Locale("es"), isSelected = currentLang == "es"),
        ChatItem(
            icon = R.drawable.flag_of_france__208,
            locale = Locale("fr"),
            isSelected = currentLang == "fr"
        ),
        ChatItem(icon = R.drawable.flag_of_germany__236, locale = Locale("de"), isSelected = currentLang == "de"),
        ChatItem(
            icon = R.drawable.flag_of_portugal__159,
            locale = Locale("pt"),
            isSelected = currentLang == "pt"
        ),
        ChatItem(icon = R.drawable.flag_of_italy__189, locale = Locale("it"), isSelected = currentLang == "it"),
        ChatItem(
            icon = R.drawable.flag_of_netherlands__446,
            locale = Locale("nl"),
            isSelected = currentLang == "nl"
        ),
        ChatItem(icon = R.drawable.flag_of_korea__242, locale = Locale("ko"), isSelected = currentLang == "ko"),
        ChatItem(icon = R.drawable.flag_of_japan__427, locale = Locale("ja"), isSelected = currentLang == "ja")
    )

    // Runs after the suspending read, so the adapter only ever receives the finished list.
    adapter.submitList(flags)
}
