package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** FragmentAppLanguageBinding::bind as a single function object. */
class AppLanguageBindingFactory private constructor() : (View) -> FragmentAppLanguageBinding {
    override fun invoke(view: View): FragmentAppLanguageBinding = FragmentAppLanguageBinding.bind(view)

    companion object {
        @JvmField
        val instance = AppLanguageBindingFactory()
    }
}

/** The app's fragment view binding delegate (see FragmentViewBindingDelegate), reached through Preconditions. */
fun <T : ViewBinding> Preconditions.viewBinding(fragment: Fragment, factory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(fragment, factory)

/** The lazily made value, called as Java callers do (Kotlin sees LazyValue.getValue() only as `value`). */
fun <T> LazyValue<T>.getValue(): T = value
