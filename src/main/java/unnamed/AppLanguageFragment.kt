package unnamed

import android.os.Bundle
import android.view.View

class AppLanguageFragment : InjectableFragment(2131558463, 0, true, true)
{
    @JvmField var languageStore: DataStoreManager? = null

    private val binding: FragmentAppLanguageBinding by Preconditions.viewBinding(this, AppLanguageBindingFactory.instance)

    override val screenName: String = AppLanguageFragment::class.java.simpleName

    val adapterDelegate = LazyValue(AppLanguageActions(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        val listAdapter = adapterDelegate.getValue() as LanguageAdapter
        with(views.languageList) {
            adapter = listAdapter
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }
        // Collection starts only after the adapter is attached, and runs in the fragment's view
        // scope.
        BundleFactory.launchInView(this, AppLanguageCollector(this, null))
        views.actionView.setOnClickListener(AppLanguageClickHandler(this, 0))
    }
}
