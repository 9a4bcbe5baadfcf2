package unnamed

import android.os.Bundle
import android.view.View

class CreditsTooLowFragment : InjectableFragment(R.layout.fragment_credits_too_low, 3, true, false) {
    /**
     * Both pref values are read on first access and then cached for the life of this fragment
     * instance.
     */
    private val amountLazy by lazy { with(this) { openAiCredits.thousandsSharedPref } }

    private val limitLazy by lazy { with(this) { openAiCreditLimit.thousandsSharedPref } }

    private val binding by viewBinding(FragmentCreditsTooLowBinding::inflate)

    override val fragmentTag: String = CreditsTooLowFragment::class.java.simpleName

    companion object

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.apply {
            // The format arguments are ordered limit first, then current amount.
            message.text = getString(R.string.credits_too_low, limitLazy, amountLazy)
            positiveButton.setOnClickListener {
                dismiss()
            }
            negativeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
