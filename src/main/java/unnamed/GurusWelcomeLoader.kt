package unnamed

import ai.coaching.advise.gurus.chat.gurus.GurusFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Toggles the guru by first name in the view model and, when that succeeds,
 * scrolls the list back to the first position after a short delay.
 */
class GurusWelcomeLoader(private val fragment: GurusFragment, private val guru: GuruItem) : suspend (CoroutineScope) -> Unit {

    /** The Java callers' form, with the unused continuation slot. */
    constructor(fragment: GurusFragment, guru: GuruItem, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment, guru)

    /** Run as a launched block (GurusFragmentCallback mode 5). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ok = fragment.viewModel.toggleGuru(guru.guru.firstName)
        if (ok) {
            // The delay is cancellable; if the scope is cancelled within these 100 ms,
            // scrollToPosition is never called.
            delay(100)
            fragment.binding.list.scrollToPosition(0)
        }
    }
}
