package unnamed

import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Callback that writes values into a view binding, picked by [kind]. 11: the translate settings
 * pair (reverse translation, auto scroll) sets the two switches of FragmentTranslateSettingsBinding.
 * Kinds 0 and 1 listen to the icon and banner image loads of an app card.
 */
class BindingCallback(
    private val binding: Any,
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?>, ImageRequest.Listener {

    constructor(binding: Any, kind: Int) : this(binding, null, kind)

    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> {
                val settings = value as Pair<*, *>
                val settingsBinding = binding as FragmentTranslateSettingsBinding
                settingsBinding.reverseTranslationSwitch.isChecked = settings.first == true
                settingsBinding.autoScrollSwitch.isChecked = settings.second == true
            }
            else -> Unit
        }
    }
}
