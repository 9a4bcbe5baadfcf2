package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Collects, while the view is started, whether the speaker's [flow] state is speaking. */
fun Fragment.collectWithLifecycle(
    flow: StateFlow<TextToSpeechEngine.State>,
    action: suspend (Boolean) -> Unit
): Job = collectWithLifecycle(
    flow.map { it is TextToSpeechEngine.State.Speaking }.distinctUntilChanged(),
    action
)
