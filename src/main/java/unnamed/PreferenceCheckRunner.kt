/*
 * On first launch, shows the translation info dialog if an engine is set, and closes the settings
 * dialog in every case.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal suspend fun TranslateSettingsFragment.PreferenceCheckRunner() {
    if (!isFirstLaunch) {
        dismiss()
        return
    }
    // valueOf throws if the stored name matches no engine.
    val engine = TranslationEngine.valueOf(dataStoreManager.translationEngine.first())
    if (engine != TranslationEngine.NONE) {
        TranslateFragment
            .infoFragment(info)
            .show(requireActivity().supportFragmentManager, "TranslateFragment")
    }
    dismiss()
}
