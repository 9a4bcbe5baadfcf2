package unnamed

import ai.coaching.advise.gurus.chat.gurus.GurusFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun gurusIntroCoroutine(
    fragment: GurusFragment,
    profile: GuruItem
) {
    val viewModel = fragment.viewModel
    val it = profile.guru
    // The list is moved only when toggleGuru returns true, after a 100 ms pause.
    val finded = viewModel.toggleGuru(it.firstName)
    if (finded) {
        delay(100)
        val view = fragment.binding
        val scrollView = view.recyclerView
        scrollView.scrollToPosition(0)
    }
}

/**
 * [gurusIntroCoroutine] as the suspend block that GurusFragmentCallback (mode 2) launches in the
 * fragment's scope; [completion] is the unused continuation slot of the Java call.
 */
class GurusIntroCoroutine(
    private val fragment: GurusFragment,
    private val profile: GuruItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = gurusIntroCoroutine(fragment, profile)
}
