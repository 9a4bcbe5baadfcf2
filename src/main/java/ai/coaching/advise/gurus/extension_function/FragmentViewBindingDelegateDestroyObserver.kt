/*
 * When the observed lifecycle is destroyed, sets the delegate's binding to null so the destroyed
 * view's binding is no longer held.
 */
package ai.coaching.advise.gurus.extension_function

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewBindingDelegate

class FragmentViewBindingDelegateDestroyObserver(val delegate: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
