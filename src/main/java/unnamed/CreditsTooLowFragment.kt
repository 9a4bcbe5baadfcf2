package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

class CreditsTooLowFragment : InjectableFragment(R.layout.fragment_credits_too_low, 3, true, false) {
    /**
     * Both pref values are read on first access and then cached for the life of this fragment
     * instance.
     */
    private val amountLazy by lazy { with(this) { openAiCredits.thousandsSharedPref } }

    private val limitLazy by lazy { with(this) { openAiCreditLimit.thousandsSharedPref } }

    private val binding by viewBinding(FragmentCreditsTooLowBinding::bind)

    override val fragmentTag: String = CreditsTooLowFragment::class.java.simpleName

    companion object analytics {
        /**
         * The dialog for [currentCredits] against [requiredCredits]; both travel as fragment
         * arguments (read back by CreditsSupplier), so a re-created dialog keeps them.
         */
        @JvmStatic
        fun newCreditsDialog(currentCredits: Long, requiredCredits: Long): CreditsTooLowFragment =
            CreditsTooLowFragment().apply {
                arguments = bundleOf(
                    "currentCreditsKey" to currentCredits,
                    "requiredCreditsKey" to requiredCredits,
                )
            }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.apply {
            // The format arguments are ordered limit first, then current amount.
            message.text = getString(R.string.credits_too_low, limitLazy, amountLazy)
            positiveButton.setOnClickListener {
                // The positive answer leads to the credits screen, from the fragment that showed
                // this dialog when there is one.
                NavigationHelper.showFragment(parentFragment ?: this@CreditsTooLowFragment, R.id.creditsFragment)
                dismiss()
            }
            negativeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
