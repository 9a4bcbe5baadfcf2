package unnamed

import androidx.lifecycle.SavedStateHandle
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
 * products bought and not yet consumed.
 */
class AppBillingManager {
    val purchaseState: StateValue = MutableStateFlow(null)
    val isPurchaseTokensReady = MutableStateFlow(false)
    val activeProducts = MutableStateFlow<List<String>>(emptyList())
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        @JvmStatic
        val instance: AppBillingManager by lazy { AppBillingManager() }
    }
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
        billing.activeProducts.value = emptyList()
        billing.isPurchaseTokensReady.value = true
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

/** Combines [flows] into one flow of their latest values ([kind] 1: the credits screen's state). */
class CombinedFlow(
    private val kind: Int,
    private val flows: Array<out Flow<*>>,
    private val owner: Any?,
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        combine(flows.toList()) { values -> values.toList() }.collect(collector)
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
    ): Job = tt2.O0(scope, context, start, block, mask)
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
