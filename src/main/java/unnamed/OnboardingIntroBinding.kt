/*
 * Inflates fragment_onboarding_intro, or wraps a root already inflated, and looks up its button,
 * list and title by id so callers reach them as fields.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of fragment_onboarding_intro. */
class OnboardingIntroBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val button: MaterialButton,
    @JvmField val list: RecyclerView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingIntroBinding {
            // Passing parent with attachToParent false still gives the root the parent's layout
            // params; the root is only added by hand below, when asked.
            val root = inflater.inflate(R.layout.fragment_onboarding_intro, parent, false)
            // With a null parent, nothing is attached even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): OnboardingIntroBinding = OnboardingIntroBinding(
            view as LinearLayout,
            view.findViewById(R.id.intro_button),
            view.findViewById(R.id.intro_list),
            view.findViewById(R.id.intro_title),
        )
    }
}
