/*
 * Holds the views of the customer service form: the back, close, continue and phone buttons, the
 * email, name, order number and free-text inputs, a links list and a call text, all under a
 * LinearLayout root. inflate builds the layout and passes it to bind.
 * CustomerServiceBindingFactory offers bind as a function object through one shared instance.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of fragment_customer_service. */
class FragmentCustomerServiceBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val btnClose: ImageButton,
    @JvmField val btnContinue: MaterialButton,
    @JvmField val btnPhone: MaterialButton,
    @JvmField val etEmail: EditText,
    @JvmField val etName: EditText,
    @JvmField val googlePlayOrderNumb: EditText,
    @JvmField val rvLinks: RecyclerView,
    @JvmField val twCall: TextView,
    @JvmField val userText: EditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCustomerServiceBinding {
            // Inflated detached so that bind receives the layout's own root. Inflating with attach
            // true would return the parent instead.
            val root = inflater.inflate(R.layout.fragment_customer_service, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each id is looked up once, here. Afterwards the views are read from the fields. A root
         * of any other type than LinearLayout throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): FragmentCustomerServiceBinding = FragmentCustomerServiceBinding(
            view as LinearLayout,
            view.findViewById(R.id.btn_back),
            view.findViewById(R.id.btn_close),
            view.findViewById(R.id.btn_continue),
            view.findViewById(R.id.btn_phone),
            view.findViewById(R.id.et_email),
            view.findViewById(R.id.et_name),
            view.findViewById(R.id.google_play_order_numb),
            view.findViewById(R.id.rv_links),
            view.findViewById(R.id.tw_call),
            view.findViewById(R.id.user_text),
        )
    }
}

/** FragmentCustomerServiceBinding::bind as a single function object. */
class CustomerServiceBindingFactory private constructor() : (View) -> FragmentCustomerServiceBinding {
    override fun invoke(view: View): FragmentCustomerServiceBinding = FragmentCustomerServiceBinding.bind(view)

    companion object {
        // One shared instance is enough, because invoke only forwards to bind and keeps no state
        // of its own.
        @JvmField
        val instance = CustomerServiceBindingFactory()
    }
}
