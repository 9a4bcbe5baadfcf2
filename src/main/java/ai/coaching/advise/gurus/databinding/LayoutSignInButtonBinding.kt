/*
 * Wraps an already inflated sign-in button card and exposes its text label; only bind is offered,
 * so callers pass the card view itself.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** View binding of layout_sign_in_button (included in fragment_account as sign_in_out_btn). */
class LayoutSignInButtonBinding private constructor(
    private val rootView: MaterialCardView,
    @JvmField val signInText: TextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = rootView

    companion object {
        /**
         * Anything but the card fails the cast with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): LayoutSignInButtonBinding =
            LayoutSignInButtonBinding(view as MaterialCardView, view.findViewById(R.id.sign_in_text))
    }
}
