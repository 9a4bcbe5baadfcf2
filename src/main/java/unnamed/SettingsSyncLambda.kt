package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class SettingsSyncLambda(private val model: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsFragmentCommand launches (continuation slot always null). */
    constructor(model: SettingsViewModel, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = sync()

    /**
     * Runs the settings store's task on the store's own dispatcher.
     */
    public suspend fun sync() {
        // Throws ClassCastException if settingsStore is any other implementation.
        val store = model.settingsStore as DefaultSettingsStore
        withContext(store.dispatcher, StoreTask(store, 0))
    }
}
