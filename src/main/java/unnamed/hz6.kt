package unnamed

import android.content.Context
import android.view.View
import coil.imageLoader
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged fragment/view helpers under their short names: view model lazies (fragment-ktx
 * createViewModelLazy), lifecycle-bound flow collection and child view lookup (viewbinding).
 */
object hz6 {

    /** fragment-ktx `createViewModelLazy`. */
    @JvmStatic
    fun <VM : ViewModel> v(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

    /** Collects [flow] into [collector] while the fragment's view is started. */
    @JvmStatic
    fun <T> L(fragment: Fragment, flow: Flow<T>, collector: FlowCollector<T>): Job =
        BundleFactory.collectWithLifecycle(fragment, flow, collector)

    /** viewbinding `ViewBindings.findChildViewById`. */
    @JvmStatic
    fun z(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The app's Coil image loader (Context.imageLoader). */
    @JvmStatic
    fun s(context: Context): coil.ImageLoader = context.imageLoader
}
