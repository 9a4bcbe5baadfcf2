/*
 * Holds the version info screen's views. inflate creates the layout, and bind casts its root to a
 * LinearLayout. bind then finds the back button, the two lists and the update button by id and
 * passes them to the private constructor in its parameter order.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of fragment_version_info. */
class FragmentVersionInfoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val rec: RecyclerView,
    @JvmField val recBrands: RecyclerView,
    @JvmField val btnUpdate: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentVersionInfoBinding {
            // The layout is inflated unattached. Parent gets the root only when attachToParent is
            // true, and a null parent is skipped.
            val root = inflater.inflate(R.layout.fragment_version_info, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The argument order must match the constructor's parameter order.
         */
        @JvmStatic
        fun bind(view: View): FragmentVersionInfoBinding = FragmentVersionInfoBinding(
            view as LinearLayout,
            view.findViewById(R.id.btn_back),
            view.findViewById(R.id.rec),
            view.findViewById(R.id.rec_brands),
            view.findViewById(R.id.btn_update),
        )
    }
}
