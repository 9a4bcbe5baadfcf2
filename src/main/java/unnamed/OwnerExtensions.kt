package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycle coroutine scope (LifecycleOwner.lifecycleScope). */
fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycleScope
