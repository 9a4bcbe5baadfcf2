package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import unnamed.ChatFragmentBinding

/**
 * View binding for `R.layout.fragment_chat`: the views the screen reads, found by id. Its home part
 * is the included `chat_fragment` ([home], the binding ChatViewUpdater and DispatchLambda use);
 * [conversations] is that part's list of previous chats.
 */
class FragmentChatBinding private constructor(@JvmField val root: ConstraintLayout) : ViewBinding {

    @JvmField
    val suggestions: RecyclerView = find(root, R.id.suggestions)

    @JvmField
    val home: ChatFragmentBinding = ChatFragmentBinding.bind(find(root, R.id.home_chat))

    @JvmField
    val conversations: RecyclerView = home.previousChatItems

    @JvmField
    val btnBack: ImageView = find(root, R.id.btn_back)

    @JvmField
    val tapToDismiss: View = find(root, R.id.tap_to_dismiss)

    @JvmField
    val btnNewChat: MaterialButton = find(root, R.id.btn_new_chat)

    @JvmField
    val toolbar: ToolbarBinding = ToolbarBinding(find(root, R.id.toolbar))

    override fun getRoot(): ConstraintLayout = root

    /** The `toolbar` part of the layout. */
    class ToolbarBinding(@JvmField val root: LinearLayout) {
        @JvmField
        val tvLabel: TextView = find(root, R.id.tv_label)

        fun getRoot(): LinearLayout = root
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentChatBinding {
            val view = inflater.inflate(R.layout.fragment_chat, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentChatBinding = FragmentChatBinding(rootView as ConstraintLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
