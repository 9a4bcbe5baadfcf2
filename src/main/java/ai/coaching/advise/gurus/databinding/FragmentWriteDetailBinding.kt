package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.EditRailView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding for `R.layout.fragment_write_detail`: the saved input ([input]) and output
 * ([train]) texts with their rails, the score, the saved time and the delete button.
 */
class FragmentWriteDetailBinding private constructor(@JvmField val root: LinearLayout) : ViewBinding {

    @JvmField
    val input: TextView = find(root, R.id.write_detail_input)

    @JvmField
    val train: TextView = find(root, R.id.write_detail_output)

    /** The output text, as the translation pager names it. */
    @JvmField
    val textView: TextView = train

    @JvmField
    val editRailQuestion: EditRailView = find(root, R.id.edit_rail_question)

    @JvmField
    val editRailAnswer: EditRailView = find(root, R.id.edit_rail_answer)

    @JvmField
    val equalInput: HeaderBinding = HeaderBinding(find(root, R.id.write_detail_input_header))

    @JvmField
    val equal: HeaderBinding = HeaderBinding(find(root, R.id.write_detail_output_header))

    @JvmField
    val translationsButton: MaterialButton = find(root, R.id.translations_button)

    @JvmField
    val scoreText: TextView = find(root, R.id.score_text)

    @JvmField
    val toastTTs: TextView = find(root, R.id.write_detail_time)

    @JvmField
    val toastUndo: ImageView = find(root, R.id.write_detail_delete)

    override fun getRoot(): LinearLayout = root

    /** A text's header row: the voice frame (opens the voice picker) and its action button. */
    class HeaderBinding(@JvmField val root: LinearLayout) {
        @JvmField
        val equalDoctypeFrame: View = find(root, R.id.equal_doctype_frame)

        @JvmField
        val actionButton: ImageView = find(root, R.id.header_action_button)

        fun getRoot(): LinearLayout = root
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentWriteDetailBinding {
            val view = inflater.inflate(R.layout.fragment_write_detail, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentWriteDetailBinding = FragmentWriteDetailBinding(rootView as LinearLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
