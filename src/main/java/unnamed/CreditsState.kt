package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.Purchase
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.map
import ai.coaching.advise.gurus.credits.CreditsViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/*
 * The credits screen's state (CreditsViewModel): the saved arguments, the billing manager's
 * flows and the combined ui state. Play Billing can't be had here, so the billing manager
 * answers unpaid: no active products, nothing purchased, until a test sets a purchase.
 */

/** A state value of any type (MutableStateFlow). */
typealias StateValue = MutableStateFlow<Any?>

/** A state flow holding [value]. */
fun StaticHelpers.mutableStateFlow(value: Any?): StateValue = MutableStateFlow(value)

/**
 * The view model's saved state as its maps: [values] the plain entries (the screen's arguments),
 * [liveValues] and [flowValues] the observable copies of some of them.
 */
class SettingsState @JvmOverloads constructor(
    @JvmField val values: MutableMap<String, Any?> = mutableMapOf(),
    @JvmField val liveValues: MutableMap<String, Any?> = mutableMapOf(),
    @JvmField val flowValues: MutableMap<String, Any?> = mutableMapOf(),
) {
    companion object {
        /** The entries of a SavedStateHandle. */
        @JvmStatic
        fun of(handle: SavedStateHandle): SettingsState =
            SettingsState(handle.keys().associateWith { handle.get<Any?>(it) }.toMutableMap())
    }
}

/** Checks that a removed entry left nothing behind. */
object RemovedTypes {
    @JvmStatic
    fun requireNull(value: Any?) {
        check(value == null) { "Removed entry still has a value: $value" }
    }
}

/**
 * The app's billing state. [purchaseState] is the last purchase event (null: none),
 * [isPurchaseTokensReady] whether the active purchases were checked, [activeProducts] the
 * credit packages on sale with the store's products (null until they loaded). Purchases reported
 * by the store go through processPurchases, which adds the bought credits to the user's balance.
 */
class AppBillingManager(context: Context) {
    val purchaseState: StateValue = MutableStateFlow(null)
    val isPurchaseTokensReady = MutableStateFlow(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val handler: PurchaseHandler = StorePurchaseHandler(context.applicationContext)
    // Purchases are handled one after the other, so a purchase reported twice is checked against
    // the history its first report wrote.
    private val processing = Mutex()
    val billingClient = AppBillingClient(context) { result, purchases ->
        scope.launch { processing.withLock { processPurchases(result, purchases, handler) } }
    }
    val connection = BillingConnection(billingClient, scope)
    val activeProducts = connection.availableProducts

    init {
        scope.launch { handler.eventFlow.collect { purchaseState.value = it } }
    }
}

/**
 * The purchase check and packages of the app's store: a purchase is genuine when it names a
 * package on sale and was not counted before (its order is not in the user's purchase history);
 * each package gives its credits per unit bought.
 */
class StorePurchaseHandler(context: Context) : PurchaseHandler(context) {
    override fun verify(purchase: Purchase): Boolean {
        val known = purchase.products.isNotEmpty() && purchase.products.all { CreditCatalog.find(it) != null }
        val history = CreditRepository.currentUserState.value?.purchaseHistory.orEmpty()
        return known && history.none { it.orderId == purchase.orderId }
    }

    override suspend fun loadPackages(): List<CreditPackage>? =
        CreditCatalog.packages().map { CreditPackage(it.id, it.credits) }
}

/**
 * Checks the purchases the store still holds for the user. Without the Play Store there are
 * none: the products stay empty and the tokens count as checked.
 */
class ActivePurchasesCheck(
    private val billing: AppBillingManager,
    private val force: Boolean,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (billing.isPurchaseTokensReady.value && !force) return
        billing.isPurchaseTokensReady.value = true
        if (billing.activeProducts.value == null || force) billing.connection.load(force)
    }
}

/** Logs when the credits screen's purchase tokens are ready. */
class PurchaseTokensHandler(
    private val viewModel: ViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ready: Any?) {
        AppLogger.tree.tag("@@=========")
        AppLogger.tree.info("purchase tokens ready=$ready (${viewModel.hashCode()})")
    }
}

/**
 * Combines [flows] into one flow of their latest values; for [kind] 1 (the credits screen, [owner]
 * its view model) the values become the screen's state.
 */
class CombinedFlow(
    private val kind: Int,
    private val flows: Array<out Flow<*>>,
    private val owner: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val values = combine(flows.toList()) { values -> values.toList() }
        if (kind == 1 && owner is CreditsViewModel) {
            values.map { v ->
                creditsState(owner.context, v[0] == true, v[1], v[2], v[3] as AppUser?, v[4] as List<PackageWithDetails>?)
            }.collect(collector)
        } else {
            values.collect(collector)
        }
    }
}

/** kotlinx `launch` in its default-argument form (bit 1 drops [context], bit 2 [start]). */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}

/** kotlinx flow operators. */
object FlowOperators {
    @JvmStatic
    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/** A view model's coroutine scope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
