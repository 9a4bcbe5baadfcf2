/*
 * View binding for one settings row. bind casts the row's root to LinearLayout, and building the
 * binding looks up all eight child views at once, so a missing view fails in bind. inflate creates
 * the row and adds it to a parent only when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial

/** View binding for `R.layout.settings_item`: one row of the settings list (SettingsAdapter). */
class SettingsItemBinding private constructor(@JvmField val root: LinearLayout) : ViewBinding {
    /**
     * The fields are filled in order while the object is being built, so the first missing id
     * stops construction.
     */
    @JvmField val settingsCatTitle: TextView = find(root, R.id.settings_cat_title)
    @JvmField val settingsTitle: TextView = find(root, R.id.settings_title)
    @JvmField val settingsSubtitle: TextView = find(root, R.id.settings_subtitle)
    @JvmField val appIcon: ImageView = find(root, R.id.settings_app_icon)
    @JvmField val appIconBg: View = find(root, R.id.settings_app_icon_bg)
    @JvmField val iconCard: MaterialCardView = find(root, R.id.settings_icon_card)
    @JvmField val iconEnd: ImageView = find(root, R.id.settings_icon_end)
    @JvmField val toggle: SwitchMaterial = find(root, R.id.settings_toggle)

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SettingsItemBinding {
            // Inflating without attaching makes inflate return the row itself rather than the
            // parent, so bind gets the LinearLayout root.
            val view = inflater.inflate(R.layout.settings_item, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * A root that is not a LinearLayout fails here with a ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): SettingsItemBinding = SettingsItemBinding(rootView as LinearLayout)

        /**
         * findViewById gives null for an absent id, and the error names that id's resource name.
         */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
