package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] while this fragment's view is at least started; stops with the view. */
fun <T> Fragment.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

/** Same as [observeFlow]. */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job = observeFlow(flow, action)

/** Shows this flow's values in [fragment]'s view while it is started. */
fun <T> Flow<T>.view(fragment: Fragment, action: suspend (T) -> Unit): Job = fragment.observeFlow(this, action)
