package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** LifecycleOwnerKt: [V] is the owner's lifecycle coroutine scope. */
object wf6 {
    @JvmStatic
    fun V(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
