/*
 * Shows the SettingsInfo passed in the arguments in a padded TextView, with the title and the
 * message separated by a blank line.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/** Shows the SettingsInfo passed under argument "infoKey": its title, then its message. */
class InfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val info = arguments?.let { BundleCompat.getSerializable(it, "infoKey", SettingsInfo::class.java) }
        // Converts 16 dp to pixels and truncates: at a density of 2.625 this gives 42.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            // With no arguments, or no "infoKey" entry, the text is empty.
            text = if (info == null) "" else "${info.title}\n\n${info.message}"
        }
    }
}
