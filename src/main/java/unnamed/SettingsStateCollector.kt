package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel

private suspend fun SettingsStateCollector(viewModel: SettingsViewModel) {
    // Throws ClassCastException unless combinedState is a SettingsStateImpl.
    val state = viewModel.combinedState as SettingsStateImpl
    val settingsCollector =
        SettingsCollectorBlock(state, 1)
    CoroutineHelper.runOn(state.context, settingsCollector)
}
