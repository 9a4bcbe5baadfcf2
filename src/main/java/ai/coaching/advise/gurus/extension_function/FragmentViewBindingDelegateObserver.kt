/*
 * Once the delegate's fragment is created, watches its view lifecycle owner and adds a destroy
 * observer to each new view lifecycle, so the binding is cleared each time the fragment's view is
 * destroyed.
 */
package ai.coaching.advise.gurus.extension_function

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import unnamed.FragmentViewBindingDelegate

class FragmentViewBindingDelegateObserver(val delegate: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment, Observer { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(FragmentViewBindingDelegateDestroyObserver(delegate))
        })
    }
}
