package unnamed

import ai.coaching.advise.gurus.settings.SettingsViewModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class DeleteAllWriting(private val model: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsFragmentCommand launches (continuation slot always null). */
    constructor(model: SettingsViewModel, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = deleteAll()

    /**
     * Runs the writing deletion's task (DeleteWritingBlock) on its own dispatcher.
     */
    public suspend fun deleteAll() {
        // Throws ClassCastException if writingDeletion is any other implementation.
        val store = model.writingDeletion as WritingDeletion
        withContext(store.dispatcher, DeleteWritingBlock(store, 0))
    }
}
