package unnamed

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButtonToggleGroup

/** The settings screen's theme buttons; SettingsFragmentAction checks one with setChecked(id, true). */
class ThemeToggleGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButtonToggleGroup(context, attrs) {
    fun setChecked(id: Int, checked: Boolean) {
        if (checked) check(id) else uncheck(id)
    }
}
