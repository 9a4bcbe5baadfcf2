/*
 * Binds the detail_ui layout: inflate or bind takes a root LinearLayout, and construction looks up
 * every required child by id, wrapping the top and bottom cards in their own small bindings. All
 * lookups run once, in declaration order, when the binding is built. A layout missing any id
 * therefore fails at bind time with a NullPointerException naming the resource, not later on use.
 * Fields are public and fixed, so callers reach the views directly.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * View binding for `R.layout.detail_ui`: the views the screen reads, found by id.
 */
class DetailUiBinding private constructor(@JvmField val root: LinearLayout) : ViewBinding {

    @JvmField
    val recyclerView: RecyclerView = find(root, R.id.recycler_view)

    @JvmField
    val creditsText: TextView = find(root, R.id.credits_text)

    @JvmField
    val creditsIcon: ImageView = find(root, R.id.credits_icon)

    @JvmField
    val dateText: TextView = find(root, R.id.date_text)

    @JvmField
    val guruName: TextView = find(root, R.id.guru_name)

    @JvmField
    val guruImage: ImageView = find(root, R.id.guru_image)

    @JvmField
    val guruImageSecondary: ImageView = find(root, R.id.guru_image_secondary)

    @JvmField
    val actionButton: ImageView = find(root, R.id.action_button)

    @JvmField
    val speakButton: MaterialButton = find(root, R.id.speak_button)

    @JvmField
    val continueButton: MaterialButton = find(root, R.id.continue_button)

    /**
     * The top and bottom card views must be MaterialCardViews; each wrapper only keeps its card as
     * its root.
     */
    @JvmField
    val topCard: TopCardBinding = TopCardBinding(find(root, R.id.top_card))

    @JvmField
    val bottomCard: BottomCardBinding = BottomCardBinding(find(root, R.id.bottom_card))

    override fun getRoot(): LinearLayout = root

    /** The `top_card` part of the layout. */
    class TopCardBinding(@JvmField val root: MaterialCardView) {
        fun getRoot(): MaterialCardView = root
    }

    /** The `bottom_card` part of the layout. */
    class BottomCardBinding(@JvmField val root: MaterialCardView) {
        fun getRoot(): MaterialCardView = root
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DetailUiBinding {
            // With attachToParent false, inflate returns the layout's own root, which bind needs;
            // with true it would return parent. parent still supplies layout params.
            val view = inflater.inflate(R.layout.detail_ui, parent, false)
            // A null parent with attachToParent true skips attaching without error.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The cast throws ClassCastException when the root view is not a LinearLayout.
         */
        @JvmStatic
        fun bind(rootView: View): DetailUiBinding = DetailUiBinding(rootView as LinearLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
