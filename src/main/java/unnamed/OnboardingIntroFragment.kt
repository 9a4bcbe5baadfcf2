/*
 * Onboarding fragment that binds a lazily created adapter to its list and starts that list empty.
 * Once the view exists, it schedules a lambda to run one second later and sets the button's click
 * listener.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import kotlin.jvm.internal.PropertyReference

@SuppressLint("DiscouragedApi")
class OnboardingIntroFragment : BaseBindingFragment(R.layout.fragment_onboarding_intro, 15) {
    private val binding by FragmentUtils.viewBinding(this, OnboardingIntroBinding::bind)
    private val viewModel = lazy(AdapterLazyValue)
    private val TAG = OnboardingIntroFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val adapter = viewModel.value
            val delayTime: Long = 1000
            adapter.submitList(IntroLists.EMPTY)

            list.adapter = adapter

            viewLifecycleOwner.delayed(delayTime, OnboardingIntroFragmentLambda(this@OnboardingIntroFragment, null))


            button.setOnClickListener(ClickListener(this@OnboardingIntroFragment, 10))
            // suppressLayout(true) on a RecyclerView stops layout and scrolling until it is called
            // again with false.
            list.suppressLayout(true)
        }
    }

    override val screenName: String get() = TAG


    companion object {
        /** The delegated properties' references (none are read through it). */
        @JvmField
        val delegates: Array<PropertyReference> = arrayOf()
    }
}
