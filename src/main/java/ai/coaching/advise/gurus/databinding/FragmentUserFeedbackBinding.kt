/*
 * Gives the feedback form's views as typed fields. bind casts the root to a LinearLayout and
 * passes the cancel and submit buttons and the two text fields, found by id, to the private
 * constructor. Instances therefore come only from bind or inflate.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding

/** View binding of fragment_user_feedback. */
class FragmentUserFeedbackBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnCancel: MaterialButton,
    @JvmField val btnSubmitFeedback: MaterialButton,
    @JvmField val q1Feedback: EditText,
    @JvmField val q2Feedback: EditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentUserFeedbackBinding {
            // The layout is inflated unattached. The root joins parent only when attachToParent is
            // true, so the default call returns a detached view tree.
            val root = inflater.inflate(R.layout.fragment_user_feedback, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentUserFeedbackBinding = FragmentUserFeedbackBinding(
            view as LinearLayout,
            view.findViewById(R.id.btn_cancel),
            view.findViewById(R.id.btn_submit_feedback),
            view.findViewById(R.id.q1_feedback),
            view.findViewById(R.id.q2_feedback),
        )
    }
}
