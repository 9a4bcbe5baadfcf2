/*
 * Holds the history screen's views as typed fields. inflate creates the layout and passes its root
 * to bind. Constructing the binding then runs each field's lookup in declaration order, so a
 * missing view fails when bind runs rather than on first use. The today and month cards are
 * wrapped in small holder classes that keep only the card itself.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * View binding for `R.layout.fragment_history`: the views the screen reads, found by id.
 */
class FragmentHistoryBinding private constructor(@JvmField val root: ConstraintLayout) : ViewBinding {

    /**
     * Each lookup below goes through find, so the first missing id stops construction with an
     * exception.
     */
    @JvmField
    val historyItems: RecyclerView = find(root, R.id.history_items)

    @JvmField
    val searchInput: EditText = find(root, R.id.search_input)

    @JvmField
    val dateRangeButton: MaterialButton = find(root, R.id.date_range_button)

    @JvmField
    val clearButton: ImageView = find(root, R.id.clear_button)

    @JvmField
    val sortCard: MaterialCardView = find(root, R.id.sort_card)

    @JvmField
    val todayCard: TodayCardBinding = TodayCardBinding(find(root, R.id.today_card))

    @JvmField
    val monthCard: MonthCardBinding = MonthCardBinding(find(root, R.id.month_card))

    override fun getRoot(): ConstraintLayout = root

    /** The `today_card` part of the layout. */
    class TodayCardBinding(@JvmField val root: MaterialCardView) {
        fun getRoot(): MaterialCardView = root
    }

    /** The `month_card` part of the layout. */
    class MonthCardBinding(@JvmField val root: MaterialCardView) {
        fun getRoot(): MaterialCardView = root
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentHistoryBinding {
            // The root is inflated unattached and is added to parent only when attachToParent is
            // true. With a null parent nothing is added.
            val view = inflater.inflate(R.layout.fragment_history, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * A root that is not a ConstraintLayout fails the cast with ClassCastException before any
         * child is looked up.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentHistoryBinding = FragmentHistoryBinding(rootView as ConstraintLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
