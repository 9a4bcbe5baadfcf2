/*
 * View binding of the conversation settings sheet. bind casts the root to LinearLayout and looks
 * up the slider, both switches and the text view by id, passing each result straight to the
 * constructor.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider

/** View binding of `R.layout.setup_ui`, the conversation settings sheet. */
class SetupUiBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val valueSlider: Slider,
    @JvmField val mainSwitch: MaterialSwitch,
    @JvmField val extraSwitch: MaterialSwitch,
    @JvmField val textView: TextView,
) : ViewBinding {
    /**
     * The root is the same view that was passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SetupUiBinding = SetupUiBinding(
            view as LinearLayout,
            view.findViewById(R.id.valueSlider),
            view.findViewById(R.id.mainSwitch),
            view.findViewById(R.id.extraSwitch),
            view.findViewById(R.id.textView),
        )
    }
}
