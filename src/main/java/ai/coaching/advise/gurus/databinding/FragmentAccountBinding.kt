/*
 * Wraps the views of the account layout in typed fields, so screens use them without repeated
 * lookups. inflate builds the view tree and hands its root to bind, which finds each child by id
 * once and passes it to the private constructor. The sign-up form, the sign-in button and the
 * account card are included layouts. For each of them bind builds its own binding from the view
 * found under that id, not a plain view.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import unnamed.AccountBinding

/** View binding of fragment_account. */
class FragmentAccountBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val btnPasswordRecover: Button,
    @JvmField val btnPreviousAccount: Button,
    @JvmField val clBtnAdd: ImageButton,
    @JvmField val clBtnBack: ImageButton,
    @JvmField val content: LinearLayout,
    @JvmField val formFull: LayoutSignUpFormBinding,
    @JvmField val signInOutBtn: LayoutSignInButtonBinding,
    @JvmField val accountCard: AccountBinding,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentAccountBinding {
            // The layout is inflated with attachToParent false so that the next line decides the
            // attachment. A non-null parent still gives the root its layout params.
            val root = inflater.inflate(R.layout.fragment_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a FrameLayout, or the cast throws ClassCastException before any child
         * is looked up.
         */
        @JvmStatic
        fun bind(view: View): FragmentAccountBinding = FragmentAccountBinding(
            view as FrameLayout,
            view.findViewById(R.id.btn_password_recover),
            view.findViewById(R.id.btn_previous_account),
            view.findViewById(R.id.cl_btn_add),
            view.findViewById(R.id.cl_btn_back),
            view.findViewById(R.id.content),
            LayoutSignUpFormBinding.bind(view.findViewById(R.id.form_full)),
            LayoutSignInButtonBinding.bind(view.findViewById(R.id.sign_in_out_btn)),
            AccountBinding.bind(view.findViewById(R.id.account_card)),
        )
    }
}
