/*
 * A property delegate that builds a fragment's view binding on first read and caches it. getValue
 * returns the cached binding, or checks the view lifecycle and builds one from requireView. The
 * observer added at construction gets this delegate, so it can reset binding.
 */
package unnamed

import ai.coaching.advise.gurus.extension_function.FragmentViewBindingDelegateObserver
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a fragment's view lazily with [viewBindingFactory] and drops the binding when the view
 * lifecycle is destroyed (see FragmentViewBindingDelegateObserver).
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and after any reset, which makes the next read build a fresh
     * binding for the current view.
     */
    var binding: T? = null

    init {
        // Added to the fragment's own lifecycle, because the delegate is created with the fragment
        // before any view lifecycle exists.
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // isAtLeast(INITIALIZED) fails only for DESTROYED, so this rejects reads after the view
        // ends.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Both functions have the same JVM signature, so this one needs a different JVM name.
 */
@JvmName("viewBindingOf")
fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(fragment, viewBindingFactory)
