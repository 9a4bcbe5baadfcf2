/*
 * Holds the views of the language screen layout. The root is cast to LinearLayout, and the action
 * button and the language list are looked up by id, so callers need no lookups of their own.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of fragment_app_language. */
class FragmentAppLanguageBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionView: ImageButton,
    @JvmField val languageList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentAppLanguageBinding {
            // The view is inflated detached and added afterwards, because inflating with attach
            // true would return the parent, not this layout's root, and bind needs the root. With
            // a null parent nothing is added.
            val root = inflater.inflate(R.layout.fragment_app_language, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentAppLanguageBinding = FragmentAppLanguageBinding(
            view as LinearLayout,
            view.findViewById(R.id.action_view),
            view.findViewById(R.id.language_list),
        )
    }
}
