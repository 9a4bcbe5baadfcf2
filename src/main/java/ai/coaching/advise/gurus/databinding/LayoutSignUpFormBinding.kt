/*
 * Wraps an already inflated sign-up form and exposes its sign-in and sign-up buttons and its
 * switch; bind looks each child up by id once, and the fields keep those view instances.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial

/** View binding of layout_sign_up_form (included in fragment_account as form_full). */
class LayoutSignUpFormBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnSignIn: MaterialButton,
    @JvmField val btnSignUp: MaterialButton,
    @JvmField val toggleSwitch: SwitchMaterial,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The root must be the form's LinearLayout, or the cast throws ClassCastException before
         * any child is looked up.
         */
        @JvmStatic
        fun bind(view: View): LayoutSignUpFormBinding = LayoutSignUpFormBinding(
            view as LinearLayout,
            view.findViewById(R.id.btn_sign_in),
            view.findViewById(R.id.btn_sign_up),
            view.findViewById(R.id.toggle_switch),
        )
    }
}
