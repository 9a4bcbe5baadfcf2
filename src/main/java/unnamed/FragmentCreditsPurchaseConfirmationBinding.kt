/*
 * Holds the views of the credits purchase confirmation layout: a LinearLayout root, the confirm
 * button and the two texts, all found by id. inflate builds the layout and then reuses bind, so
 * both paths give the same binding.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding

/** View binding of fragment_credits_purchase_confirmation. */
class FragmentCreditsPurchaseConfirmationBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val creditsPurchasedText: TextView,
    @JvmField val registeredText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCreditsPurchaseConfirmationBinding {
            // Inflating with attach false and adding the view afterwards lets bind work on the
            // layout's own root. With attach true, inflate would return the parent instead, and
            // the cast in bind would fail.
            val root = inflater.inflate(R.layout.fragment_credits_purchase_confirmation, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentCreditsPurchaseConfirmationBinding = FragmentCreditsPurchaseConfirmationBinding(
            view as LinearLayout,
            view.findViewById(R.id.confirm_button),
            view.findViewById(R.id.credits_purchased_text),
            view.findViewById(R.id.registered_text),
        )
    }
}
