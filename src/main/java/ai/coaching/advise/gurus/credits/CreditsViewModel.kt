/*
 * Holds the credits screen's state. The onboarding flag is read once from saved state, and
 * selectedItem and a local counter join four billing and repository flows in a CombinedFlow
 * exposed as uiState. Init also starts an active-purchase check in the billing manager's scope and
 * a token-readiness handler in this view model's scope.
 */
package ai.coaching.advise.gurus.credits

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.ActivePurchasesCheck
import unnamed.AppBillingManager
import unnamed.AppLogger
import unnamed.CombinedFlow
import unnamed.CoroutineBuilders
import unnamed.CreditRepository
import unnamed.DataFlow
import unnamed.DataStoreManager
import unnamed.FlowOperators
import unnamed.PurchaseTokensHandler
import unnamed.RemovedTypes
import unnamed.SettingsState
import unnamed.StateValue
import unnamed.mutableStateFlow
import unnamed.StaticHelpers
import unnamed.ViewModelScopes
import javax.inject.Inject

@SuppressLint("BinaryOperationInTimber, StaticFieldLeak")
@HiltViewModel
class CreditsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    dataStoreManager: DataStoreManager,
    val appBilling: AppBillingManager,
    savedStateHandle: SettingsState,
) : ViewModel() {

    val isInOnboarding: Boolean

    val selectedItem: StateValue

    val uiState: CombinedFlow

    /**
     * A stored value of the wrong type throws ClassCastException; the key is then removed from all
     * three maps and the flag becomes false.
     */
    init {
        val values = savedStateHandle.values
        val stored: Any? = try {
            values["IS_ONBOARDING_KEY"]
        } catch (e: ClassCastException) {
            values.remove("IS_ONBOARDING_KEY")
            RemovedTypes.requireNull(savedStateHandle.liveValues.remove("IS_ONBOARDING_KEY"))
            savedStateHandle.flowValues.remove("IS_ONBOARDING_KEY")
            null
        }
        // A missing or null stored value also yields false.
        isInOnboarding = (stored as Boolean?) ?: false
        // Counter starts at 0 and is only reachable through uiState.
        val counter = StaticHelpers.mutableStateFlow(0)
        selectedItem = StaticHelpers.mutableStateFlow(null)
        // Six flows in this order are combined; CombinedFlow receives the whole array with this
        // view model.
        val flows = arrayOf<DataFlow>(
            appBilling.isPurchaseTokensReady,
            appBilling.purchaseState,
            selectedItem,
            CreditRepository.updates,
            appBilling.activeProducts,
            counter,
        )
        uiState = CombinedFlow(1, flows, this)
        val logger = AppLogger.tree
        logger.tag("@@=========")
        logger.info("Init CreditsViewModel (${hashCode()}) -> isInOnboarding: $isInOnboarding")
        // Runs in the billing manager's scope, so it is not cancelled when this view model is
        // cleared.
        CoroutineBuilders.launch(appBilling.scope, null, null, ActivePurchasesCheck(appBilling, false, null), 3)
        // Tied to the view model scope, so the handler stops when the view model is cleared.
        FlowOperators.launchIn(
            FlowOperators.onEach(appBilling.isPurchaseTokensReady, PurchaseTokensHandler(this, null)),
            ViewModelScopes.scopeOf(this)
        )
    }

    /**
     * Only logs with the same tag and hash as init, so creation and clearing can be matched in the
     * log.
     */
    override fun onCleared() {
        val logger = AppLogger.tree
        logger.tag("@@=========")
        logger.info("ONCLEARED CreditsViewModel (${hashCode()}) -> isInOnboarding: $isInOnboarding")
    }
}
