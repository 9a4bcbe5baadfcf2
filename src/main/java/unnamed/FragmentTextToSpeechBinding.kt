/*
 * Gives typed access to the text-to-speech screen's views: the input field, the speak, stop and
 * action buttons, the progress indicator and the voice list. inflate builds the layout detached,
 * attaches it only when asked, and passes it to bind. bind casts the root and looks up each child
 * by id. noVoicesFound is looked up from the same root when the binding is constructed.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText

/** View binding of fragment_text_to_speech. */
class FragmentTextToSpeechBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val inputText: TextInputEditText,
    @JvmField val speakButton: MaterialButton,
    @JvmField val stopButton: MaterialButton,
    @JvmField val textToSpeechProgress: CircularProgressIndicator,
    @JvmField val voiceList: RecyclerView,
) : ViewBinding {
    /** Shown while the voice list is empty (ActionDispatcher kind 8). */
    @JvmField val noVoicesFound: View = rootView.findViewById(R.id.no_voices_found)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTextToSpeechBinding {
            // Inflating with attach set to false returns the layout's own root while still using
            // the parent's layout params; with true, LayoutInflater would return the parent
            // instead, and bind would get the wrong view.
            val root = inflater.inflate(R.layout.fragment_text_to_speech, parent, false)
            // With a null parent the flag has no effect and the view stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The view must be the layout's root LinearLayout, or the cast throws ClassCastException;
         * the arguments are positional, so their order has to match the constructor.
         */
        @JvmStatic
        fun bind(view: View): FragmentTextToSpeechBinding = FragmentTextToSpeechBinding(
            view as LinearLayout,
            view.findViewById(R.id.action_button),
            view.findViewById(R.id.input_text),
            view.findViewById(R.id.speak_button),
            view.findViewById(R.id.stop_button),
            view.findViewById(R.id.text_to_speech_progress),
            view.findViewById(R.id.voice_list),
        )
    }
}
