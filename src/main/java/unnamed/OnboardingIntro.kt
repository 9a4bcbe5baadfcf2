package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The first-launch introduction (OnboardingIntroFragment, destination onboarding_destination):
 * a list of what the app does that fills in after a moment, and a button that leads on to
 * onboarding's steps (OnboardingFragment).
 */

/** One line of the introduction. */
data class IntroItem(@StringRes val text: Int)

/** The introduction's lines. */
object IntroLists {
    @JvmField
    val EMPTY: List<IntroItem> = emptyList()

    /** Shown once the screen has settled. */
    @JvmField
    val FEATURES: List<IntroItem> = listOf(
        IntroItem(R.string.intro_feature_gurus),
        IntroItem(R.string.intro_feature_chat),
        IntroItem(R.string.intro_feature_voice),
        IntroItem(R.string.intro_feature_translate),
    )
}

/** The introduction's list adapter: one text row per line. */
class IntroAdapter : ListAdapter<IntroItem, IntroAdapter.Holder>(Diff) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.setText(getItem(position).text)
    }

    private object Diff : DiffUtil.ItemCallback<IntroItem>() {
        override fun areItemsTheSame(oldItem: IntroItem, newItem: IntroItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: IntroItem, newItem: IntroItem) = oldItem == newItem
    }
}

/** Makes the introduction's adapter (the fragment's `lazy(AdapterLazyValue)`). */
object AdapterLazyValue : () -> IntroAdapter {
    override fun invoke(): IntroAdapter = IntroAdapter()
}

/** The delayed step: the introduction's lines appear. */
class OnboardingIntroFragmentLambda(
    private val fragment: OnboardingIntroFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.intro_list) ?: return
        // The list was frozen while empty; it lays out again for the lines.
        list.suppressLayout(false)
        (list.adapter as? IntroAdapter)?.submitList(IntroLists.FEATURES)
    }
}

/** Runs [block] [delayMillis] after now in this owner's scope; cancelled with the owner. */
fun LifecycleOwner.delayed(delayMillis: Long, block: suspend (CoroutineScope) -> Unit): Job =
    launchDelayed(delayMillis) { block(this) }

/** The view binding delegate for fragments (FragmentViewBindingDelegate). */
object FragmentUtils {
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(fragment, factory)
}

/**
 * Click handlers by [kind]: 10 ends the introduction and
 * opens onboarding's steps (OnboardingFragment), which store onboarding as completed at their end.
 */
fun ClickListener(target: Any?, kind: Int): View.OnClickListener = View.OnClickListener {
    when (kind) {
        10 -> {
            val fragment = target as Fragment
            AppInfo.logEvent("onboarding_intro_done")
            NavigationHelper.showFragment(fragment, R.id.onboardingFragment)
        }
        else -> throw IllegalArgumentException("No click handler for kind $kind")
    }
}
