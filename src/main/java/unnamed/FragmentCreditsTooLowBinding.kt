/*
 * Holds the views of the low-credits layout: a message text and the negative and positive buttons,
 * found by id under a LinearLayout root.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding

/** View binding of fragment_credits_too_low. */
class FragmentCreditsTooLowBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val message: TextView,
    @JvmField val negativeButton: MaterialButton,
    @JvmField val positiveButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCreditsTooLowBinding {
            // Here the parent only supplies layout params. The view is added to it afterwards, and
            // only when attachToParent is true. A null parent leaves the view detached whatever
            // the flag says.
            val root = inflater.inflate(R.layout.fragment_credits_too_low, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root view of any other type makes the LinearLayout cast throw ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): FragmentCreditsTooLowBinding = FragmentCreditsTooLowBinding(
            view as LinearLayout,
            view.findViewById(R.id.message),
            view.findViewById(R.id.negative_button),
            view.findViewById(R.id.positive_button),
        )
    }
}
