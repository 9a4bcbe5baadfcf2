/*
 * Binds one guru card layout to typed views. inflate inflates the card without attaching it, adds
 * it to the parent only when asked, and hands it to bind. bind casts the root and looks up each
 * required child, failing with the missing child's resource name.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * View binding for `R.layout.profile_card`: one guru card with its picture, favourite heart, name
 * and profession.
 */
class ProfileCardBinding(
    @JvmField val cardLayout: ConstraintLayout,
    @JvmField val cardView: MaterialCardView,
    @JvmField val avatar: ImageView,
    @JvmField val favorite: ImageView,
    @JvmField val badge: ImageView,
    @JvmField val name: TextView,
    @JvmField val profession: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = cardLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProfileCardBinding {
            // Passing false makes inflate return the card root itself rather than the parent,
            // which bind needs because it casts its argument to ConstraintLayout.
            val view = inflater.inflate(R.layout.profile_card, parent, false)
            // A null parent drops the attach request without error.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root is cast to ConstraintLayout first, so a layout with another root type throws
         * ClassCastException before any child is looked up.
         */
        @JvmStatic
        fun bind(rootView: View): ProfileCardBinding = ProfileCardBinding(
            rootView as ConstraintLayout,
            find(rootView, R.id.profile_card_view),
            find(rootView, R.id.profile_avatar),
            find(rootView, R.id.profile_favorite),
            find(rootView, R.id.profile_badge),
            find(rootView, R.id.profile_name),
            find(rootView, R.id.profile_profession),
        )

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
