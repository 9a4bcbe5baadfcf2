/*
 * Shows a two-question feedback form. Text watchers push each answer into a state flow, and the
 * two flows are combined to enable submit only when both answers contain non-blank text. Submit
 * sends both current answers and then dismisses; cancel only dismisses.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentUserFeedbackBinding
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

// Feedback form with two free-text answers.
class UserFeedbackFragment : InjectableFragment(R.layout.fragment_user_feedback, 6, true, true) {

    private val binding by viewBinding(FragmentUserFeedbackBinding::bind)

    val logTag: String = UserFeedbackFragment::class.java.simpleName

    /**
     * Both flows start empty, so the combined flow first emits false and submit starts disabled.
     */
    private val q1Text = MutableStateFlow("")
    private val q2Text = MutableStateFlow("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnSubmitFeedback.setOnClickListener {
                // The values are read at click time, and they always equal the latest text the
                // watchers pushed.
                sendFeedback(q1Text.value, q2Text.value)
                dismiss()
            }
            btnCancel.setOnClickListener { dismiss() }

            q1Feedback.bindTextWatcher(viewLifecycleOwner) { q1Text.value = it }
            q2Feedback.bindTextWatcher(viewLifecycleOwner) { q2Text.value = it }

            // For example, the answers "ok" and "   " give false, because whitespace alone counts
            // as blank.
            val enableSubmitFlow = combine(q1Text, q2Text) { t1, t2 ->
                t1.isNotBlank() && t2.isNotBlank()
            }
            observeFlow(enableSubmitFlow) { enabled ->
                btnSubmitFeedback.isEnabled = enabled
            }
        }
    }

}
