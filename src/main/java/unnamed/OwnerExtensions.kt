package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycle coroutine scope (LifecycleOwner.lifecycleScope). */
fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycleScope

/** The fragment's context (Fragment.requireContext). */
fun Fragment.O(): Context = requireContext()
