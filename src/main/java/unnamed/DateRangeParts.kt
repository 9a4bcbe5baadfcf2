package unnamed

import ai.coaching.advise.gurus.history.HistoryFragment
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import com.google.android.material.datepicker.CalendarConstraints as MaterialConstraints
import com.google.android.material.datepicker.MaterialDatePicker as MaterialPicker

/*
 * The history date-range picker that CallbackAdapter selector 1 builds, in the shape of Material's
 * picker internals (Month, UtcDates, CalendarConstraints.Builder, RangeDateSelector); the dialog
 * itself is Material's MaterialDatePicker, built from these parts when it is shown.
 */

/** A day rule of the picker's calendar, turned into Material's validator when the picker is built. */
interface DayValidator {
    fun toMaterial(): MaterialConstraints.DateValidator
}

/** Days on or after [point] (epoch ms) can be picked. */
class PointForwardValidator(private val point: Long) : DayValidator {
    override fun toMaterial(): MaterialConstraints.DateValidator = DateValidatorPointForward.from(point)
}

/** Days before [point] (epoch ms) can be picked. */
class PointBackwardValidator(private val point: Long) : DayValidator {
    override fun toMaterial(): MaterialConstraints.DateValidator = DateValidatorPointBackward.before(point)
}

/** All of [validators] ([AND]) or any of them must accept a day. */
class CompositeValidator(private val validators: List<*>, private val operator: Int) : DayValidator {
    override fun toMaterial(): MaterialConstraints.DateValidator {
        val rules = validators.map { (it as DayValidator).toMaterial() }
        return if (operator == AND) CompositeDateValidator.allOf(rules) else CompositeDateValidator.anyOf(rules)
    }

    companion object {
        const val ANY = 1
        const val AND = 2
    }
}

/** UTC day arithmetic of the picker: it stores each day as its UTC midnight. */
object UtcDates {
    private val utc: TimeZone = TimeZone.getTimeZone("UTC")

    /** The UTC midnight of the day [timeInMillis] falls on. */
    @JvmStatic
    fun canonicalYearMonthDay(timeInMillis: Long): Long {
        val calendar = Calendar.getInstance(utc)
        calendar.timeInMillis = timeInMillis
        return Calendar.getInstance(utc).apply {
            clear()
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /** Today at UTC midnight. */
    @JvmStatic
    fun getTodayCalendar(): Calendar =
        Calendar.getInstance(utc).apply { timeInMillis = canonicalYearMonthDay(System.currentTimeMillis()) }
}

/** A calendar month, held as the UTC midnight of its first day. */
class Month(calendar: Calendar) : Comparable<Month> {
    @JvmField
    val timeInMillis: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
    }.timeInMillis

    override fun compareTo(other: Month): Int = timeInMillis.compareTo(other.timeInMillis)

    override fun equals(other: Any?): Boolean = other is Month && other.timeInMillis == timeInMillis

    override fun hashCode(): Int = timeInMillis.hashCode()

    companion object {
        /** The month [timeInMillis] (epoch ms) falls in, in UTC. */
        @JvmStatic
        fun create(timeInMillis: Long): Month =
            Month(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { this.timeInMillis = timeInMillis })
    }
}

/** The picker's bounds: the first and last month shown, the month it opens at, and the day rule. */
class CalendarConstraints(
    @JvmField val start: Month,
    @JvmField val end: Month,
    @JvmField var openAt: Month?,
    @JvmField val validator: DayValidator?,
) : Parcelable {
    fun toMaterial(): MaterialConstraints {
        val builder = MaterialConstraints.Builder().setStart(start.timeInMillis).setEnd(end.timeInMillis)
        openAt?.let { builder.setOpenAt(it.timeInMillis) }
        validator?.let { builder.setValidator(it.toMaterial()) }
        return builder.build()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start.timeInMillis)
        dest.writeLong(end.timeInMillis)
        dest.writeValue(openAt?.timeInMillis)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarConstraints> {
            override fun createFromParcel(source: Parcel): CalendarConstraints = CalendarConstraints(
                Month.create(source.readLong()),
                Month.create(source.readLong()),
                (source.readValue(Long::class.java.classLoader) as Long?)?.let { Month.create(it) },
                null,
            )

            override fun newArray(size: Int): Array<CalendarConstraints?> = arrayOfNulls(size)
        }
    }
}

/** Builds [CalendarConstraints]; the times are epoch ms. */
class ConstraintsBuilder {
    @JvmField
    var validator: DayValidator? = null

    @JvmField
    var start: Long = 0L

    @JvmField
    var end: Long = 0L

    @JvmField
    var openAt: Long? = null

    fun build(): CalendarConstraints =
        CalendarConstraints(Month.create(start), Month.create(end), openAt?.let { Month.create(it) }, validator)
}

/** The range picked so far, each end as a UTC midnight (null while unset). */
class RangeDateSelector : Parcelable {
    @JvmField
    var selectedStartItem: Long? = null

    @JvmField
    var selectedEndItem: Long? = null

    fun getSelectedDays(): Collection<Long> = listOfNotNull(selectedStartItem, selectedEndItem)

    fun selection(): androidx.core.util.Pair<Long, Long>? {
        val first = selectedStartItem ?: return null
        val second = selectedEndItem ?: return null
        return androidx.core.util.Pair(first, second)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(selectedStartItem)
        dest.writeValue(selectedEndItem)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeDateSelector> {
            override fun createFromParcel(source: Parcel): RangeDateSelector = RangeDateSelector().apply {
                selectedStartItem = source.readValue(Long::class.java.classLoader) as Long?
                selectedEndItem = source.readValue(Long::class.java.classLoader) as Long?
            }

            override fun newArray(size: Int): Array<RangeDateSelector?> = arrayOfNulls(size)
        }
    }
}

/**
 * The range picker as CallbackAdapter sets it up (arguments under Material's keys, positive
 * listeners); [show] builds and shows Material's picker from them.
 */
class MaterialDatePicker {
    @JvmField
    val onPositiveButtonClickListeners =
        LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<in androidx.core.util.Pair<Long, Long>>>()

    private var arguments: Bundle = Bundle()

    fun setArguments(arguments: Bundle) {
        this.arguments = arguments
    }

    fun show(manager: FragmentManager, tag: String?) {
        val args = arguments
        val builder = MaterialPicker.Builder.dateRangePicker()
        BundleCompat.getParcelable(args, "CALENDAR_CONSTRAINTS_KEY", CalendarConstraints::class.java)
            ?.let { builder.setCalendarConstraints(it.toMaterial()) }
        BundleCompat.getParcelable(args, "DATE_SELECTOR_KEY", RangeDateSelector::class.java)
            ?.selection()?.let { builder.setSelection(it) }
        // A title text wins over the title resource, as in Material's picker.
        val title = args.getCharSequence("TITLE_TEXT_KEY")
        val titleRes = args.getInt("TITLE_TEXT_RES_ID_KEY")
        if (title != null) builder.setTitleText(title) else if (titleRes != 0) builder.setTitleText(titleRes)
        builder.setInputMode(args.getInt("INPUT_MODE_KEY"))
        val picker = builder.build()
        onPositiveButtonClickListeners.forEach { picker.addOnPositiveButtonClickListener(it) }
        picker.show(manager, tag)
    }
}

/** What a choice list hands its listener beside the chosen index (CallbackAdapter selectors 1 and 2). */
interface SelectionItem

/**
 * Applies the range picked for the history: from the start of the first day to the end of the last
 * day in the device's zone, but not past [now] (epoch ms).
 */
class SelectionListener(private val fragment: HistoryFragment, private val now: Long) {
    fun onRangePicked(selection: androidx.core.util.Pair<Long, Long>) {
        val zone = ZoneId.systemDefault()
        val first = dayOf(selection.first)
        val last = dayOf(selection.second)
        val end = last.plusDays(1).atStartOfDay(zone).minusNanos(1)
        val nowTime = Instant.ofEpochMilli(now).atZone(zone)
        fragment.viewModel.dateRangeState.value =
            DateRange(first.atStartOfDay(zone), if (end.isAfter(nowTime)) nowTime else end)
    }

    private fun dayOf(utcMidnight: Long): LocalDate = Instant.ofEpochMilli(utcMidnight).atZone(ZoneOffset.UTC).toLocalDate()
}

/** Hands the picker's positive click to a [SelectionListener]. */
class PositiveListenerWrapper(private val listener: SelectionListener) :
    MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: androidx.core.util.Pair<Long, Long>) = listener.onRangePicked(selection)
}
