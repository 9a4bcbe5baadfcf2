/*
 * Copies the first value emitted by each settings flow into the slider and the two switches,
 * suspending until each flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun bindSettings(binding: SetupUiBinding, settings: ConversationOwner) {
    binding.valueSlider.value =
        settings.getSettings().sliderValue.first().toFloat()
    binding.mainSwitch.isChecked =
        settings.getSettings().mainSwitchChecked.first()
    binding.extraSwitch.isChecked =
        settings.getSettings().extraSwitchChecked.first()
}
