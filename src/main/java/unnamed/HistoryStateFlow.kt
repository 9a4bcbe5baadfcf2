package unnamed

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The history list's default date window: from 14 days before today's start to the end of today,
 * inclusive (the window HistoryViewModel starts with).
 */
fun defaultHistoryRange(now: ZonedDateTime = ZonedDateTime.now()): DateRange = DateRange(
    now.minusDays(14).truncatedTo(ChronoUnit.DAYS),
    now.truncatedTo(ChronoUnit.DAYS).plusDays(1).minusNanos(1),
)

/**
 * The history date range as a nullable state: reading gives the current range, writing null
 * clears the chosen range back to [defaultHistoryRange]. Collecting follows [range].
 */
@Suppress("UNCHECKED_CAST")
class HistoryStateFlow(private val range: MutableStateFlow<DateRange>) :
    MutableStateFlow<DateRange?> by (range as MutableStateFlow<DateRange?>) {

    override var value: DateRange?
        get() = range.value
        set(value) {
            range.value = value ?: defaultHistoryRange()
        }

    override fun compareAndSet(expect: DateRange?, update: DateRange?): Boolean {
        if (expect == null) return false
        return range.compareAndSet(expect, update ?: defaultHistoryRange())
    }

    override suspend fun emit(value: DateRange?) {
        this.value = value
    }

    override fun tryEmit(value: DateRange?): Boolean {
        this.value = value
        return true
    }
}

/** A saved write item's or chat's favourite mark; headers are never favourites. */
fun HistoryListItem.isFavorite(): Boolean = when (this) {
    is HistoryListItem.CardHistoryItem -> item.flagged
    is ChatOnListItem -> conversation.reply
    else -> false
}

/**
 * The history rows (headers dropped) in the order of the stored sort [choice] — "BY_FAVORITE"
 * favourites first then newest, "BY_OLDEST" oldest first, anything else newest first — with a day
 * header before each run of rows from the same day.
 */
fun sortHistory(items: List<HistoryListItem>, choice: String): List<HistoryListItem> {
    val rows = items.filter { it !is HistoryListItem.Header }
    val sorted = when (choice) {
        SortChoiceEnum.BY_OLDEST.name -> rows.sortedBy { it.created() }
        SortChoiceEnum.BY_FAVORITE.name -> rows.sortedWith(
            compareByDescending<HistoryListItem> { it.isFavorite() }.thenByDescending { it.created() }
        )
        else -> rows.sortedByDescending { it.created() }
    }
    val result = ArrayList<HistoryListItem>(sorted.size + 8)
    var lastHeader: String? = null
    for (row in sorted) {
        val header = row.timeStamp().formatToInstant(DatePatterns.DateHyphenAbbrWeek)
        if (header != lastHeader) {
            result.add(HistoryListItem.Header(header))
            lastHeader = header
        }
        result.add(row)
    }
    return result
}
