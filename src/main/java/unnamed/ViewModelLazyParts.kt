package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The lambdas of a `by viewModels()` expansion, as the customer-service sheet (kind 5 and 8) builds
 * its view model lazy with createViewModelLazy: [ViewModelOwnerProducer] the owner producer,
 * [ViewModelOwnerInitializer] its call, [ViewModelStoreProducer] the store,
 * [ViewModelExtrasProducer] the creation extras, [ViewModelFactoryProducer] the factory.
 */

/** Kind 8: the fragment itself is the view model store owner. */
class ViewModelOwnerProducer(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> target
        else -> throw IllegalArgumentException("No producer for kind $kind")
    }
}

/** Kind 5: the owner that [producer] gives. */
class ViewModelOwnerInitializer(private val producer: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        5 -> producer() as ViewModelStoreOwner
        else -> throw IllegalArgumentException("No owner producer for kind $kind")
    }
}

/** Kind 5: the owner's view model store. */
class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = when (kind) {
        5 -> owner.value.viewModelStore
        else -> throw IllegalArgumentException("No store producer for kind $kind")
    }
}

/** Kind 5: [extras] when given, else the owner's default creation extras. */
class ViewModelExtrasProducer(
    private val extras: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = when (kind) {
        5 -> extras?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        else -> throw IllegalArgumentException("No extras producer for kind $kind")
    }
}

/**
 * Kind 5: a factory for view models built from the application context (such as
 * CustomerServiceViewModel(context)); other view models come from the owner's default factory.
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        5 -> ContextViewModelFactory(fragment.requireContext().applicationContext) {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        else -> throw IllegalArgumentException("No factory producer for kind $kind")
    }
}

/** Creates a view model through its (Context) constructor, or through [fallback]'s factory. */
class ContextViewModelFactory(
    private val context: Context,
    private val fallback: () -> ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val constructor = runCatching { modelClass.getConstructor(Context::class.java) }.getOrNull()
        return constructor?.newInstance(context) ?: fallback().create(modelClass, extras)
    }
}
