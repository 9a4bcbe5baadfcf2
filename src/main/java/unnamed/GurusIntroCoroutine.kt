package unnamed

import ai.coaching.advise.gurus.chat.gurus.GurusFragment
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
        scrollView.h0(0)
    }
}
