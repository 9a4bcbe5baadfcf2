package ai.coaching.advise.gurus.history

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import unnamed.DateRange

/**
 * Lets the user pick the history date range, starting from [currentDateRange]. The picked days are
 * taken whole: from the start of the first day to the end of the last, in the device's zone.
 */
class DateRangePickerDialog(
    private val currentDateRange: DateRange,
    private val onDateRangeSelected: (DateRange) -> Unit,
) {
    fun show(manager: FragmentManager, tag: String?) {
        // The picker works with UTC midnights of the selected days.
        val selection = androidx.core.util.Pair(
            currentDateRange.start.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            currentDateRange.end.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        )
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(selection)
            .build()
        picker.addOnPositiveButtonClickListener { picked ->
            val zone = ZoneId.systemDefault()
            val first = dayOf(picked.first)
            val last = dayOf(picked.second)
            onDateRangeSelected(
                DateRange(
                    first.atStartOfDay(zone),
                    last.plusDays(1).atStartOfDay(zone).minusNanos(1),
                )
            )
        }
        picker.show(manager, tag)
    }

    private fun dayOf(utcMidnight: Long): LocalDate =
        Instant.ofEpochMilli(utcMidnight).atZone(ZoneOffset.UTC).toLocalDate()
}
