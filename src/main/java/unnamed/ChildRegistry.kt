package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The child fragments of a fragment, as NavigationActivity forwards activity results to them. */
class ChildRegistry(@JvmField val store: Store) {

    /** The fragment manager of the children; [fragments] lists them. */
    class Store(private val manager: FragmentManager) {
        fun fragments(): List<Fragment>? = manager.fragments
    }
}

/** The registry of this fragment's children, or null while it is not attached. */
fun Fragment.childRegistry(): ChildRegistry? =
    if (isAdded) ChildRegistry(ChildRegistry.Store(childFragmentManager)) else null

/** Hands an activity result to this fragment (Fragment.onActivityResult). */
@Suppress("DEPRECATION")
fun Fragment.dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    onActivityResult(requestCode, resultCode, data)
}
