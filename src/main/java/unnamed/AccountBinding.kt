/*
 * Binds the account_ui layout, whose root must be a LinearLayout. Each child view is looked up by
 * id once, when the binding is built. inflate creates the view and then calls bind; bind wraps an
 * existing view. Both lead to the private constructor.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of account_ui, the account card that ActionDispatcher kinds 10 and 11 fill: the
 * user's picture or initials, name and email, credits, and the sign-in, log-out, delete and done
 * buttons.
 */
class AccountBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /** The sign-in banner shown to signed-in sessions without a user. */
    class Banner(@JvmField val root: View)

    /**
     * The properties are non-null, so building the binding fails if the layout lacks any of these
     * ids.
     */
    @JvmField val loadingLottieAnim: View = rootView.findViewById(R.id.loading_lottie_anim)
    @JvmField val profileImageCard: View = rootView.findViewById(R.id.profile_image_card)
    @JvmField val profileImage: ImageView = rootView.findViewById(R.id.profile_image)
    @JvmField val initials: TextView = rootView.findViewById(R.id.initials)
    @JvmField val titleText: TextView = rootView.findViewById(R.id.title_text)
    @JvmField val subtitleText: TextView = rootView.findViewById(R.id.subtitle_text)
    @JvmField val creditCard: View = rootView.findViewById(R.id.credit_card)
    @JvmField val creditsText: TextView = rootView.findViewById(R.id.credits_text)
    @JvmField val googleButton: View = rootView.findViewById(R.id.google_button)
    @JvmField val logOutButton: View = rootView.findViewById(R.id.log_out_button)
    @JvmField val deleteAccountButton: View = rootView.findViewById(R.id.delete_account_button)
    @JvmField val doneButton: View = rootView.findViewById(R.id.done_button)
    /**
     * Banner only wraps the sign_in_banner view as its root.
     */
    @JvmField val signInBanner: Banner = Banner(rootView.findViewById(R.id.sign_in_banner))

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountBinding {
            // The view is always inflated unattached and added by hand only when attachToParent is
            // true. With a null parent, nothing is added.
            val root = inflater.inflate(R.layout.account_ui, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): AccountBinding = AccountBinding(view as LinearLayout)
    }
}
