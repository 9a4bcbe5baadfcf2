package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launched in a fragment's view lifecycle scope: it runs [block] in that scope. The
 * completion is the one the compiled lambda was created with; a fresh one is created per launch.
 */
class ScopeBlockJob(
    private val block: ScopeBlock,
    @Suppress("unused") private val completion: CoroutineResumer<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}

/** The owner whose lifecycle a fragment's view-bound jobs follow: its view lifecycle owner. */
fun androidx.fragment.app.Fragment.scopeOwner(): androidx.lifecycle.LifecycleOwner = viewLifecycleOwner
