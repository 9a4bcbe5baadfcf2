/*
 * Binds one translate-settings row, a LinearLayout holding a title, a description and an icon.
 * inflate creates the row and hands it to bind, which looks the three children up by id.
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

/** View binding of item_translate_setting: one row of the translate settings. */
class ItemTranslateSettingBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val description: TextView,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemTranslateSettingBinding {
            val root = inflater.inflate(R.layout.item_translate_setting, parent, false)
            // With a null parent nothing is added, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root view must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ItemTranslateSettingBinding = ItemTranslateSettingBinding(
            view as LinearLayout,
            view.findViewById(R.id.description),
            view.findViewById(R.id.icon),
            view.findViewById(R.id.title),
        )
    }
}
