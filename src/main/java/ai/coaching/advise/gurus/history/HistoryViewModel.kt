/*
 * Builds the history screen's list from two Room flows (stored write items and chats), the premium
 * flag, a chosen date range and a search query. The combine block reruns whenever any of those
 * five inputs changes. A non-blank query searches every item regardless of the date range; a blank
 * one keeps only items inside the range. The result is sorted newest first and split under day
 * headers. The fragment reads `loading` to hide the list while it is rebuilt, `sortedItems`
 * reapplies the stored sort choice, and the Java-facing wrappers are built over the same flows.
 */
package ai.coaching.advise.gurus.history

import android.annotation.SuppressLint
import android.content.Context
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import unnamed.ChatMessage
import unnamed.AppDao
import unnamed.DataStoreManager
import unnamed.DateRange
import unnamed.ChatOnListItem
import unnamed.DatePatterns
import unnamed.HistoryListItem
import unnamed.HistoryStateFlow
import unnamed.formatToInstant
import unnamed.sortHistory
import unnamed.toChatOnListItem
import unnamed.SettableStateFlow
import unnamed.Logger
import unnamed.ViewModelBase

@SuppressLint("StaticFieldLeak")
class HistoryViewModel(
    context: Context,
    val appDao: AppDao,
    val dataStoreManager: DataStoreManager
) : ViewModelBase() {

    /**
     * The chat message that a tapped saved chat hands to the chat screen through this shared view
     * model.
     */
    @JvmField var job: ChatMessage? = null

    /**
     * Starts true, so the list stays hidden until the first combine pass finishes.
     */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

    val dateRange: MutableStateFlow<DateRange>
    val query: MutableStateFlow<String>
    val isSearching: MutableStateFlow<Boolean>

    val filteredItems: Flow<List<HistoryListItem>>
    val hasHistory: Flow<Boolean>

    /**
     * Runs before the property initializers declared below it, which read `filteredItems`,
     * `query`, `isSearching` and `dateRange`. Moving those initializers above this block would
     * hand them unassigned fields.
     */
    init {
        // Create a Flow from Room DAO
        val historyItems = appDao.historyItems()
        val chatConversation = appDao.chats()

        // With the current time at 15:30 on day D, the window runs from 00:00 on D−14 to
        // 23:59:59.999999999 on D, which is 15 whole calendar days in the device zone.
        val now = ZonedDateTime.now()
        val twoWeeksAgo = now
            .minusDays(14)
            .truncatedTo(ChronoUnit.DAYS)
        val endOfToday = now
            .truncatedTo(ChronoUnit.DAYS)
            .plusDays(1)
            .minusNanos(1)

        // The window is fixed when the view model is created, so it does not roll forward past
        // midnight on its own.
        dateRange = MutableStateFlow(value = DateRange(twoWeeksAgo, endOfToday))
        query = MutableStateFlow("")
        isSearching = MutableStateFlow(false)

        filteredItems =
            combine(
                dataStoreManager.isPremium,
                dateRange,
                query,
                historyItems,
                chatConversation,
            ) { isPremium, dateRange, query, historyItems, chatConversations ->

                loading.value = true

                // Blank or whitespace-only text counts as no query, and then the date-range branch
                // runs.
                val filteredList: List<HistoryListItem> = when (query.isNotBlank()) {
                    true -> {
                        // 1. Filter and MAP the chatConversation items to ChatOnListItem
                        val filteredChats: List<ChatOnListItem> = chatConversations
                            .asSequence()
                            .filter {
                                // The match ignores case, so the query "hel" finds a question
                                // containing "Hello". Either the question text or the answer text
                                // may match.
                                it.question.contains(query, true) || it.answer.contains(query, true)
                            }
                            .map { it.toChatOnListItem() }
                            .toList()

                        // 2. Filter historyItems and add them to the combined list
                        val filteredHistory: List<HistoryListItem.CardHistoryItem> = historyItems
                            .asSequence()
                            .filter {
                                it.contentDoc.contains(query, true) ||
                                        it.contentAddress.contains(query, true) ||
                                        it.contentUnit.contains(query, true) ||
                                        // The row shows the input and output texts, so they match too.
                                        it.inputText.contains(query, true) || it.outputText.contains(query, true)
                            }
                            .map { HistoryListItem.CardHistoryItem(it, isPremium) }
                            .toList()

                        // 3. Combine them and SORT by date ('created') descending
                        val allItems: List<HistoryListItem> = (filteredChats + filteredHistory)

                        // Sorting happens after the merge, so chats and write items interleave by
                        // their `created()` value.
                        allItems.sortedByDescending {
                            it.created()
                        }
                    }

                    // This branch keeps items whose `created` value falls in the chosen range,
                    // using the `in` check of `DateRange`.
                    false -> {
                        val allItems: MutableList<HistoryListItem> = mutableListOf()

                        // 1. Filter chatConversation by date range and MAP to ChatOnListItem
                        val filteredChats: List<ChatOnListItem> = chatConversations
                            .asSequence()
                            .filter { it.created in dateRange }
                            .map { it.toChatOnListItem() }
                            .toList()
                        allItems.addAll(filteredChats)

                        // 2. Filter historyItems by date range and convert to CardHistoryItem
                        val filteredHistory: List<HistoryListItem.CardHistoryItem> = historyItems
                            .asSequence()
                            .filter {
                                it.created in dateRange
                            }.map {
                                HistoryListItem.CardHistoryItem(it, isPremium)
                            }.toList()
                        allItems.addAll(filteredHistory)

                        // 3. Sort the combined list by date ('created') descending
                        allItems.sortedByDescending {
                            it.created()
                        }
                    }
                }

                // `groupBy` keeps keys in the order of their first appearance. Sorted items a and
                // b on one day and c on an earlier day become [Header, a, b, Header, c]. Equal
                // formatted days always share one header.
                val itemsWithHeaders: List<HistoryListItem> =
                    filteredList
                        .groupBy { it.timeStamp().formatToInstant(DatePatterns.DateHyphenAbbrWeek) }
                        .flatMap { (headerText, items) ->
                            listOf(HistoryListItem.Header(headerText)) + items
                        }

                // It is set back only after a full pass, so a pass that throws would leave
                // `loading` true.
                loading.value = false
                itemsWithHeaders
            }

        // This emits only after `filteredItems` has produced its first list. It reflects stored
        // write items alone, so chats by themselves leave it false.
        hasHistory = combine(historyItems, filteredItems) { history, _ ->
            history.isNotEmpty()
        }
    }

    /** [filteredItems] in the order of the stored sort choice (the sort menu), under day headers. */
    val sortedItems: Flow<List<HistoryListItem>> =
        combine(filteredItems, dataStoreManager.sortChoice) { items, choice -> sortHistory(items, choice) }

    /** The names the Java callbacks and [unnamed.HistoryFilterJob] use for the same state. */
    @JvmField
    val searchActive: SettableStateFlow<Boolean> = SettableStateFlow(isSearching)

    @JvmField
    val searchQuery: SettableStateFlow<String> = SettableStateFlow(query)

    /** [dateRange], where null stands for no chosen range (back to the default window). */
    @JvmField
    val dateRangeState: HistoryStateFlow = HistoryStateFlow(dateRange)

    /**
     * Only logs a separator and this instance's hash code when the view model is cleared.
     */
    override fun onCleared() {
        Logger.log("====")
        Logger.debug("HistoryViewModel ON CLEAR: ${hashCode()}")
    }
}
