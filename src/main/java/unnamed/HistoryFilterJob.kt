/*
 * Builds the history list for the view model. Local sessions and remote conversations are wrapped
 * into one entry type, filtered by an inclusive date range and then by the search query, sorted in
 * the chosen order, and passed to a background job whose result is returned. The view model's
 * loading and search flags are cleared only after that background job returns.
 */
package unnamed

import ai.coaching.advise.gurus.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class HistoryFilterJob(
    val items: List<HistorySession>,
    val remoteItems: List<ChatConversation>,
    val sortOrder: String,
    val viewModel: HistoryViewModel,
    val searchQuery: String,
    val dateRange: DateRange?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val sessionEntries = items.map { item ->
            HistoryEntry(item.timestamp, item.isFavorite, null, item, false, null, searchQuery)
        }
        val conversationEntries = remoteItems.map { item ->
            HistoryEntry(item.timestamp, item.isFavorite, item, null, false, null, searchQuery)
        }
        val entries = sessionEntries + conversationEntries

        // Both bounds are inclusive, so an entry is kept when start <= time <= end in the system
        // time zone. When there is no range, or the entry is alwaysShown, nothing is dropped.
        val inRange = entries.filter { entry ->
            val range = dateRange
            if (range != null && !entry.alwaysShown) {
                val time = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(entry.timestamp!!), ZoneId.systemDefault()
                )
                if (!time.isEqual(range.start) && !time.isAfter(range.start)) {
                    return@filter false
                }
                if (!time.isBefore(range.end) && !time.isEqual(range.end)) {
                    return@filter false
                }
            }
            true
        }

        val list = inRange.filter { entry ->
            if (searchQuery.isBlank()) {
                return@filter true
            }
            val session = entry.session
            if (session != null) {
                return@filter session.title.contains(searchQuery, true) || session.summary.contains(searchQuery, true)
            }
            val conversation = entry.conversation ?: return@filter true
            val messages = conversation.messages
            // Sessions match case-insensitively on title or summary, while conversation text in
            // replies or messages matches case-sensitively; a blank query keeps every entry.
            messages.any { it.reply?.text?.contains(searchQuery, false) == true } ||
                messages.any { it.message.text.contains(searchQuery, false) }
        }

        // Any sort order other than the two named strings falls back to the default comparator.
        val sorted = if (sortOrder == "BY_FAVORITE") {
            list.sortedWith(ItemComparator(3))
        } else if (sortOrder == "BY_NEWEST") {
            list.sortedWith(ItemComparator(4))
        } else {
            list.sortedWith(ItemComparator(2))
        }
        val result = withContext(AppDispatchers.background, HistoryResultJob(sorted, null))
        viewModel.loading.value = false
        viewModel.searchActive.value = false
        return result
    }
}
