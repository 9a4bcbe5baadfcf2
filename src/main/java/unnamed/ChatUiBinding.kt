/*
 * Wraps an inflated fragment_chatting view and looks up each required child view once, in the
 * constructor, so later code reads plain fields instead of calling findViewById. Callers either
 * inflate the layout through inflate, which then hands the view to bind, or pass an existing view
 * to bind directly; both paths end in the private constructor.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * View binding for `R.layout.fragment_chatting`: the views the screen reads, found by id.
 */
class ChatUiBinding private constructor(@JvmField val root: ConstraintLayout) : ViewBinding {

    /**
     * Field initializers run in declaration order while the constructor runs, so a layout missing
     * any of these ids makes bind throw before the binding exists.
     */
    @JvmField
    val recyclerView: RecyclerView = find(root, R.id.recycler_view)

    @JvmField
    val messageInput: EditText = find(root, R.id.message_input)

    @JvmField
    val creditsValue: TextView = find(root, R.id.credits_value)

    @JvmField
    val clearIcon: ImageView = find(root, R.id.clear_icon)

    @JvmField
    val sendIcon: ImageView = find(root, R.id.send_icon)

    @JvmField
    val sendCard: MaterialCardView = find(root, R.id.send_card)

    @JvmField
    val voiceCountDownCard: MaterialCardView = find(root, R.id.voice_count_down_card)

    @JvmField
    val charCounter: TextView = find(root, R.id.char_counter)

    @JvmField
    val optionsButton: ImageView = find(root, R.id.options_button)

    @JvmField
    val guruIntro: LinearLayout = find(root, R.id.guru_intro)

    @JvmField
    val chatOptions: LinearLayout = find(root, R.id.chat_options)

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChatUiBinding {
            // The parent is passed only for layout parameters; attaching is done separately below,
            // and a null parent with attachToParent true leaves the view unattached.
            val view = inflater.inflate(R.layout.fragment_chatting, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root view must be a ConstraintLayout, otherwise the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): ChatUiBinding = ChatUiBinding(rootView as ConstraintLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
