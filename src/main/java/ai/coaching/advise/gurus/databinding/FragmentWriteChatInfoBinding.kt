package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding for `R.layout.fragment_write_chat_info`: the views the screen reads, found by id.
 */
class FragmentWriteChatInfoBinding private constructor(@JvmField val root: ConstraintLayout) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentWriteChatInfoBinding {
            val view = inflater.inflate(R.layout.fragment_write_chat_info, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentWriteChatInfoBinding = FragmentWriteChatInfoBinding(rootView as ConstraintLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
