/*
 * Holds the settings screen's views. bind casts the root to a LinearLayout, and construction then
 * looks up each field in order, so every view is present or an exception names the missing one.
 * The three theme buttons are found from the root directly, each as its own field, alongside the
 * group field.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import unnamed.ThemeToggleGroup

/**
 * View binding for `R.layout.fragment_settings`: back and app-settings buttons, the theme button
 * group (system/dark/light) and the settings rows.
 */
class FragmentSettingsBinding private constructor(@JvmField val root: LinearLayout) : ViewBinding {

    @JvmField
    val btnBack: MaterialButton = find(root, R.id.btn_settings_back)

    @JvmField
    val btnAppSettings: MaterialButton = find(root, R.id.btn_app_settings)

    /**
     * The group is found through the same generic lookup as the buttons, so the view under
     * theme_group must be a ThemeToggleGroup.
     */
    @JvmField
    val group: ThemeToggleGroup = find(root, R.id.theme_group)

    @JvmField
    val themeSystem: MaterialButton = find(root, R.id.theme_system)

    @JvmField
    val themeDark: MaterialButton = find(root, R.id.theme_dark)

    @JvmField
    val themeLight: MaterialButton = find(root, R.id.theme_light)

    @JvmField
    val settingsList: RecyclerView = find(root, R.id.settings_list)

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentSettingsBinding {
            val view = inflater.inflate(R.layout.fragment_settings, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentSettingsBinding = FragmentSettingsBinding(rootView as LinearLayout)

        /**
         * Throws NullPointerException with the resource name of a missing id, instead of passing
         * null on to a non-null field.
         */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
