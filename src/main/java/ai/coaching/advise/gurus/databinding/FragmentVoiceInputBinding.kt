/*
 * Gives the voice input screen's generate button and list as typed fields. inflate creates the
 * layout first. bind then casts the root to a LinearLayout and finds both views by id for the
 * private constructor.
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

/** View binding of fragment_voice_input. */
class FragmentVoiceInputBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val generateButton: MaterialButton,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentVoiceInputBinding {
            // The layout is inflated unattached. The root is added to parent only when
            // attachToParent is true; otherwise the caller attaches it.
            val root = inflater.inflate(R.layout.fragment_voice_input, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentVoiceInputBinding = FragmentVoiceInputBinding(
            view as LinearLayout,
            view.findViewById(R.id.generate_button),
            view.findViewById(R.id.recycler_view),
        )
    }
}
