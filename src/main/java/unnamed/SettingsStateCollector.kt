package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SettingsStateCollector(viewModel: SettingsViewModel) {
    // Throws ClassCastException unless combinedState is a SettingsStateImpl.
    val state = viewModel.combinedState as SettingsStateImpl
    val settingsCollector =
        SettingsCollectorBlock(state, 1)
    CoroutineHelper.runOn(state.context, settingsCollector)
}

/** The form SettingsFragmentCommand launches: deletes all saved chats (continuation slot always null). */
class SettingsStateCollector(
    private val viewModel: SettingsViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingsStateCollector(viewModel)
}
