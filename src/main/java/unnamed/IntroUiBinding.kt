/*
 * Holds the introduction screen's pager, message text and next button. bind looks each one up once
 * by id, so callers reach them as fields instead of searching the tree again.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton

/** View binding of fragment_introduction: the pages, the step's message and the next button. */
class IntroUiBinding private constructor(
    private val rootView: View,
    @JvmField val pager: ViewPager2,
    @JvmField val messageText: TextView,
    @JvmField val nextButton: MaterialButton,
) : ViewBinding {
    /**
     * The view that was passed to bind, which is the layout's top view.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): IntroUiBinding = IntroUiBinding(
            view,
            view.findViewById(R.id.intro_pager),
            view.findViewById(R.id.intro_message_text),
            view.findViewById(R.id.intro_next_button),
        )
    }
}
