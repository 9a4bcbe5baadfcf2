/*
 * Shows the outcome of a credit purchase: the new balance, the number of credits bought, and a
 * confirm button that leads back to the main screen. The values are read lazily from the argument
 * bundle under the companion's keys. If any value is missing, the values are logged and the dialog
 * is dismissed. Hilt injects DataStoreManager, and the layout is bound through viewBinding.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsPurchaseConfirmationFragment :
    InjectableFragment(R.layout.fragment_credits_purchase_confirmation, 2, true, false) {

    @Inject
    lateinit var dataStoreManager: DataStoreManager
    /**
     * Bundle.getLong returns 0 for a missing key, so these values are null only when the fragment
     * has no arguments at all.
     */
    private val registeredLong by lazy { arguments?.getLong(REGISTERED_KEY) }
    private val creditsPurchasedLong by lazy { arguments?.getLong(CREDITS_PURCHASED_KEY) }
    private val newBalanceLong by lazy { arguments?.getLong(NEW_BALANCE_KEY) }
    private val binding by viewBinding(FragmentCreditsPurchaseConfirmationBinding::bind)
    private val logTag = CreditsPurchaseConfirmationFragment::class.java.simpleName

    companion object {
        const val NEW_BALANCE_KEY = "newBalanceKey"
        const val CREDITS_PURCHASED_KEY = "creditsPurchasedKey"
        const val REGISTERED_KEY = "registeredKey"

        /** The app's shared UI helpers (TargetClickDispatcher kind 3 reads them). */
        @JvmField
        val sharedUi: SharedUi = SharedUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nullableValues = listOf(newBalanceLong, creditsPurchasedLong, registeredLong)
        //Ensure our values are not null
        if (nullableValues.any { it == null }) {
            Logger.error(
                "value=$nullableValues",
                Throwable("ValuesNull")
            )
            // Dismissing does not return from onViewCreated, so the binding below is still set up.
            handleNullValues()
        }

        binding.apply {

            registeredText.text = getString(R.string.text_credits_registered, newBalanceLong)
            creditsPurchasedText.text = getString(R.string.text_credits_count, creditsPurchasedLong)

            confirmButton.setOnClickListener {
                findNavController().navigate(
                    CreditsPurchaseConfirmationFragmentDirections.actionToMainFragment(),
                    navOptions {
                        // Popping the back stack up to and including main_fragment leaves a single
                        // main screen, so Back cannot return to this confirmation.
                        popUpTo(R.id.main_fragment) {
                            inclusive = true
                        }
                    }
                )
            }
        }
    }

    override fun screenTag(): String = logTag

    /**
     * Without arguments there is nothing to confirm: the dialog closes (the log above keeps the
     * values that were missing).
     */
    private fun handleNullValues() = closeDialog()

    /** Closes the dialog (TargetClickDispatcher kind 3 after the review request). */
    fun closeDialog() = dismissAllowingStateLoss()
}
