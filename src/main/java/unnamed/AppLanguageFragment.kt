/*
 * Hosts the language list screen: once the view exists, it gives languageList the LanguageAdapter
 * built once through adapterDelegate, starts AppLanguageCollector through
 * BundleFactory.launchInView, and sets AppLanguageClickHandler on actionView.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.os.Bundle
import android.view.View
import kotlin.jvm.internal.PropertyReference

class AppLanguageFragment : InjectableFragment(R.layout.fragment_app_language, 0, true, true)
{
    lateinit var dataStoreManager: DataStoreManager

    private val binding: FragmentAppLanguageBinding by Preconditions.viewBinding(this, AppLanguageBindingFactory.instance)

    override val screenName: String = AppLanguageFragment::class.java.simpleName

    val adapterDelegate = LazyValue(AppLanguageActions(this, 0))

    /** The flag list's adapter, made on first use. */
    val adapter: LanguageAdapter
        get() = adapterDelegate.getValue() as LanguageAdapter

    /** Closes the sheet (the close button, TargetClickDispatcher kind 0). */
    fun dismissDialog() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        // Reads the same LazyValue the adapter property uses, so both give the one instance the
        // list holds.
        val listAdapter = adapterDelegate.getValue() as LanguageAdapter
        with(views.languageList) {
            adapter = listAdapter
            // With no item animator, item changes are drawn at once without change animations.
            itemAnimator = null
        }
        BundleFactory.launchInView(this, AppLanguageCollector(this, null))
        views.actionView.setOnClickListener(AppLanguageClickHandler(this, 0))
    }

    companion object {
        /** The delegated properties' references (none are read through it). */
        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf()
    }
}
