package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the app's bottom sheets: the names its subclasses give themselves (all default to the
 * class's simple name; [reportedName] is the first one a subclass overrode) and the view's
 * lifecycle as a [CoroutineScopeContext].
 */
abstract class BaseFragment : BottomSheetDialogFragment() {
    open val screenName: String get() = javaClass.simpleName
    open val fragmentTag: String get() = javaClass.simpleName
    open val TAG: String get() = javaClass.simpleName
    open fun screenTag(): String = javaClass.simpleName
    open fun getScreenTag(): String = javaClass.simpleName

    fun reportedName(): String {
        val simple = javaClass.simpleName
        return listOf(screenName, fragmentTag, TAG, screenTag(), getScreenTag())
            .firstOrNull { it != simple } ?: simple
    }

    /** The view's lifecycle and its coroutine scope. */
    fun getScopeContext(): CoroutineScopeContext = CoroutineScopeContext(viewLifecycleOwner)

    fun getLifecycleScope(): CoroutineScopeContext = getScopeContext()
}

/** A lifecycle owner together with its lifecycle's coroutine scope. */
class CoroutineScopeContext(owner: LifecycleOwner) :
    LifecycleScopeOwner,
    LifecycleOwner by owner,
    CoroutineScope by owner.lifecycleScope
