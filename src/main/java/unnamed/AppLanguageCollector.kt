package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The app-language sheet's view-scoped work: fill the flag list, marking the stored language. */
class AppLanguageCollector(
    private val fragment: AppLanguageFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadLocaleFlags()
    }
}
