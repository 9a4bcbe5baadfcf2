/*
 * Gives the more screen's views as typed fields. bind casts the root to a LinearLayout, and the
 * constructor then finds both children by id. If either is missing, it throws with that view's
 * resource name.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding for `R.layout.fragment_more`: the menu list and the feedback button.
 */
class FragmentMoreBinding private constructor(@JvmField val root: LinearLayout) : ViewBinding {

    @JvmField
    val moreMenuList: RecyclerView = find(root, R.id.moreMenuList)

    @JvmField
    val feedbackButton: MaterialButton = find(root, R.id.feedbackButton)

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentMoreBinding {
            // The layout is inflated unattached. When attachToParent is true the root is added to
            // parent here, and a null parent is skipped.
            val view = inflater.inflate(R.layout.fragment_more, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * A root of any other type makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentMoreBinding = FragmentMoreBinding(rootView as LinearLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
