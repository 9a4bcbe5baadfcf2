package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel
import kotlinx.coroutines.withContext

public class SettingsSyncLambda(private val model: SettingsViewModel) {

    /**
     * Runs the settings store's task on the store's own dispatcher.
     */
    public suspend fun sync() {
        // Throws ClassCastException if settingsStore is any other implementation.
        val store = model.settingsStore as DefaultSettingsStore
        withContext(store.dispatcher, StoreTask(store, 0))
    }
}
