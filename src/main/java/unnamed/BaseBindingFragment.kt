package unnamed

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the app's view-binding screens: inflates [layoutId] (the binding itself comes from the
 * `viewBinding` delegate) and reports a screen view each time the screen resumes. [variant] is the
 * screen's number (0 Appfinity, 1 Chat, 3 ChatDetail, 4 Gurus, 5 Credits, 6 History, 7 WriteDetail,
 * 11 WriteChatInfo / TranslateSettings, 15 OnboardingIntro, 17 Account, 18 VersionInfo).
 */
abstract class BaseBindingFragment(
    @LayoutRes val layoutId: Int,
    val variant: Int,
    val hasMenu: Boolean = false,
    val detectFlowLeaks: Boolean = false,
) : Fragment(layoutId) {

    /** The names subclasses give themselves; all default to the class's simple name. */
    open val screenName: String get() = javaClass.simpleName
    open val screenTitle: String get() = javaClass.simpleName
    open val screenTag: String get() = javaClass.simpleName
    open val logTag: String get() = javaClass.simpleName
    open val TAG_: String get() = javaClass.simpleName
    open fun fragmentTag(): String = javaClass.simpleName

    /** View models are built by the app's factory, which hands in their constructor's objects. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(requireContext())

    /** The view's lifecycle and its coroutine scope. */
    fun getScopeContext(): CoroutineScopeContext = CoroutineScopeContext(viewLifecycleOwner)

    fun getLifecycleScope(): CoroutineScopeContext = getScopeContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(hasMenu)
    }

    override fun onResume() {
        super.onResume()
        val name = reportedName()
        if (detectFlowLeaks) {
            AppLogger.tag(name)
            AppLogger.debug("onResume variant=$variant")
        }
        runCatching {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
                },
            )
        }
    }

    /** The first name a subclass overrode, else the class name. */
    private fun reportedName(): String {
        val simple = javaClass.simpleName
        return listOf(screenName, screenTitle, screenTag, logTag, TAG_, fragmentTag())
            .firstOrNull { it != simple } ?: simple
    }
}
