package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] while the fragment's view is at least started, running [action] per value. */
fun <T> Fragment.observe(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

/** Observes [liveData] for the fragment's view lifecycle. */
fun <T> Fragment.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { action(it) }
}

/** Same as [observe]: collects [flow] while the fragment's view is started. */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    observe(flow, action)

/** Runs [block] in [owner]'s lifecycle scope after [delayMillis]; cancelled with the owner. */
fun launchDelayed(owner: LifecycleOwner, delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }

/** Receiver form of [launchDelayed]. */
@JvmName("launchDelayedOn")
fun LifecycleOwner.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    launchDelayed(this, delayMillis, block)
