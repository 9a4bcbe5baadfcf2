package unnamed

import androidx.activity.ComponentActivity

/**
 * Producers of an activity's viewModels() lazy: [kind] 1 gives the activity's ViewModelStore,
 * 0 its default ViewModelProvider.Factory.
 */
class ViewModelProducer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelProviderFactory
    }
}
