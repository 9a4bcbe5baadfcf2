package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.vending.billing.PlayStoreService
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.resume

/*
 * The app's copy of the Play Billing client (what launchBillingFlow in CreditsFragment and
 * ProductDetailsQuery call into): connection, product details, buy intents and the purchases
 * broadcast. It talks to the Play Store through PlayStoreService (a stand-in under stubs/), which
 * answers unpaid: no purchase is made unless a test sends one.
 */

/** The result of a billing call: a response code and a debug message. */
typealias BillingResponse = BillingResult

/** The billing results the client reports. */
object BillingResults {
    @JvmField val ok = BillingResult(BillingClient.BillingResponseCode.OK, "")
    @JvmField val listenerMissing = BillingResult(5, "Missing listener for purchases updated.")
    @JvmField val serviceUnavailable = BillingResult(-1, "Service connection is disconnected.")
    @JvmField val extraParamsNotSupported = BillingResult(-2, "Extra params are not supported.")
    @JvmField val multiItemNotSupported = BillingResult(-2, "Multi-item purchases are not supported.")
    @JvmField val productDetailsNotSupported = BillingResult(-2, "ProductDetails are not supported.")
    @JvmField val offerTokenNotSupported = BillingResult(-2, "Offer tokens are not supported.")
    @JvmField val timeout = BillingResult(-3, "Timeout communicating with service.")
    @JvmField val subscriptionsNotSupported = BillingResult(-2, "Client does not support subscriptions.")
    @JvmField val DISCONNECTED = serviceUnavailable
    @JvmField val NOT_SUPPORTED = BillingResult(-2, "Querying product details is not supported.")

    @JvmStatic
    fun create(responseCode: Int, debugMessage: String): BillingResult = BillingResult(responseCode, debugMessage)
}

/** The same results under the name ProductDetailsQuery uses. */
typealias BillingResponses = BillingResults

/** One entry of the billing client's log: where ([reason]) an operation ([operation]) failed, and its result. */
class BillingLogEntry(val reason: Int, val operation: Int, val result: BillingResult) {
    override fun toString(): String = "BillingLogEntry(reason=$reason, operation=$operation, result=$result)"
}

/** The billing log entries of failures. */
object BillingLogEvents {
    @JvmStatic
    fun failure(reason: Int, operation: Int, result: BillingResult): BillingLogEntry =
        BillingLogEntry(reason, operation, result)
}

/** The billing client's log: entries go to the app's logger. */
class BillingLogger {
    fun log(entry: BillingLogEntry) {
        AppLogger.tag("BillingClient")
        AppLogger.info(entry.toString())
    }
}

/** Told the result of the purchase flow and the purchases it made. */
fun interface PurchasesListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

/**
 * Receives the store's purchases broadcast (PURCHASES_UPDATED: a response code and the purchases'
 * JSON and signatures) and hands it to [listener].
 */
class PurchasesReceiver(@JvmField var listener: PurchasesListener?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = BillingResult(
            intent.getIntExtra("RESPONSE_CODE", 6),
            intent.getStringExtra("DEBUG_MESSAGE") ?: "",
        )
        val data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST").orEmpty()
        val signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST").orEmpty()
        val purchases = data.mapIndexed { i, json -> Purchase(json, signatures.getOrElse(i) { "" }) }
        listener?.onPurchasesUpdated(result, purchases.ifEmpty { null })
    }

    companion object {
        const val ACTION = "com.android.vending.billing.PURCHASES_UPDATED"
    }
}

/** Holds the registered purchases receiver. */
class BroadcastManager(@JvmField val purchasesReceiver: Any)

/** Told when the connection to the store is set up. */
fun interface BillingConnectionListener {
    fun onBillingSetupFinished(result: BillingResult)
}

/** Resumes [continuation] with the connection's result. */
class ConnectionResumeListener(
    private val continuation: CancellableContinuation<BillingResponse>,
) : BillingConnectionListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (continuation.isActive) continuation.resume(result)
    }
}

/** A product query (Play Billing's QueryProductDetailsParams.Product). */
class ProductQuery(builder: ProductQueryBuilder) {
    val productId: String = builder.productId!!
    val productType: String? = builder.productType
}

class ProductQueryBuilder {
    var productId: String? = null
    var productType: String? = null
}

/** The products a details request asks for. */
class ProductDetailsRequest(builder: ProductDetailsRequestBuilder) {
    @Suppress("UNCHECKED_CAST")
    val productList: List<ProductQuery> = builder.productList as List<ProductQuery>
}

class ProductDetailsRequestBuilder {
    var productList: Any? = null
}

/** The store's answer to a details request. */
class ProductDetailsResponse(val billingResponse: BillingResponse, val productDetailsList: List<StoreProduct>?)

/** Told the store's answer to a details request. */
fun interface ProductDetailsListener {
    fun onResponse(response: BillingResponse, productDetailsList: List<StoreProduct>)
}

/** Completes [deferred] with the answer. */
class DeferredProductDetailsListener(
    private val deferred: CompletableDeferred<ProductDetailsResponse>,
) : ProductDetailsListener {
    override fun onResponse(response: BillingResponse, productDetailsList: List<StoreProduct>) {
        deferred.complete(ProductDetailsResponse(response, productDetailsList))
    }
}

/** Asks the store for the details of the request's products ([kind] 2) and tells the listener. */
class BillingCallable(
    private val client: AppBillingClient,
    private val request: ProductDetailsRequest,
    private val listener: ProductDetailsListener,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val details = client.store.productDetails(request.productList.map { it.productId })
        val products = details.map { StoreProduct(it) }
        client.mainHandler.post { listener.onResponse(BillingResults.ok, products) }
        return null
    }
}

/** Run when a request timed out ([kind] 15: product details): the listener gets the timeout. */
class BillingRunnable(
    private val client: AppBillingClient,
    private val listener: ProductDetailsListener,
    private val kind: Int,
) : Runnable {
    override fun run() {
        client.logger.log(BillingLogEvents.failure(24, 7, BillingResults.timeout))
        listener.onResponse(BillingResults.timeout, ArrayList())
    }
}

/** Asks the store for a buy intent with the flow's extra parameters (the bundle). */
class LaunchFlowTask(
    private val client: AppBillingClient,
    private val apiVersion: Int,
    private val productId: String,
    private val productType: String,
    private val flowParams: FlowParams,
    private val extras: Bundle,
) : Callable<Bundle> {
    override fun call(): Bundle =
        client.store.getBuyIntentExtraParams(client.context, apiVersion, productId, productType, extras)
}

/** Asks the store for a plain buy intent. */
class BuyIntentTask(
    private val client: AppBillingClient,
    private val productId: String,
    private val productType: String,
    private val flags: Int,
) : Callable<Bundle> {
    override fun call(): Bundle =
        client.store.getBuyIntentExtraParams(client.context, 3, productId, productType, Bundle())
}

/**
 * The billing client (the app's copy of Play Billing's BillingClientImpl): it connects to the
 * store, runs the store calls off the main thread, and receives the purchases broadcast.
 */
class AppBillingClient(context: Context, purchasesListener: PurchasesListener) {
    val context: Context = context.applicationContext
    val store: PlayStoreService = PlayStoreService.getInstance()
    val logger = BillingLogger()
    val mainHandler = Handler(Looper.getMainLooper())
    val libraryVersion = "6.2.1"
    private val executor = Executors.newCachedThreadPool()
    private val receiver = PurchasesReceiver(purchasesListener)
    var broadcastManager: BroadcastManager? = null
        private set
    private var connected = false

    var subscriptionsSupported = false
    var extraParamsSupported = false
    var multiItemSupported = false
    var productDetailsSupported = false
    var offerTokenSupported = false
    var packageNameSupported = false
    val pendingPurchasesEnabled = true
    val alternativeBillingEnabled = false

    fun isReady(): Boolean = connected

    /** Connects to the store; the listener hears the result on the main thread. */
    fun startConnection(listener: BillingConnectionListener) {
        if (broadcastManager == null) {
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(PurchasesReceiver.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            broadcastManager = BroadcastManager(receiver)
        }
        val code = store.connect(context)
        connected = code == BillingClient.BillingResponseCode.OK
        val features = if (connected) store.features() else emptySet()
        subscriptionsSupported = "subscriptions" in features
        extraParamsSupported = "extraParams" in features
        multiItemSupported = "multiItem" in features
        productDetailsSupported = "productDetails" in features
        offerTokenSupported = "offerToken" in features
        packageNameSupported = "packageName" in features
        val result = BillingResult(code, if (connected) "" else zzb.zzh(code))
        mainHandler.post { listener.onBillingSetupFinished(result) }
    }

    /** Runs [task] off the main thread; [onTimeout] runs on [handler] if it takes longer than [timeoutMillis]. */
    fun submitTask(task: Callable<*>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler): Future<*>? {
        val future = executor.submit(task)
        if (onTimeout != null) {
            handler.postDelayed({
                if (!future.isDone) {
                    future.cancel(true)
                    onTimeout.run()
                }
            }, (timeoutMillis * 0.95).toLong())
        }
        return future
    }

    fun executeAsync(task: Callable<*>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler): Future<*>? =
        if (connected) submitTask(task, timeoutMillis, onTimeout, handler) else null

    fun callbackHandler(): Handler = mainHandler

    fun failedRequestResponse(): BillingResult = if (connected) BillingResults.timeout else BillingResults.serviceUnavailable

    /** Tells the purchases listener a failed flow. */
    fun notifyPurchasesUpdated(result: BillingResult) {
        mainHandler.post { receiver.listener?.onPurchasesUpdated(result, null) }
    }
}

/** The connection's state. */
enum class ConnectionState { CONNECTED, DISCONNECTED, CONNECTING }

/** A package on sale, as the app's catalog names it. */
class PackageToBuy(val productId: String?)

/** A package with the store's details of its product (null when the store has none). */
class PackageWithDetails(val pkg: PackageToBuy, val productDetails: StoreProduct?)

/** The analytics event of a product-details load ("SUCCESS" or "FAILED"). */
class ProductDetailsEmission(val status: String) {
    override fun toString(): String = "ProductDetailsEmission(status=$status)"
}

/** Whether the loaded packages are there and not empty (ProductDetailsQuery's check of its nullable list). */
fun List<PackageWithDetails>?.isNotEmpty(): Boolean = this != null && size > 0

/** Whether some loaded package matches [predicate]; false when there are none. */
fun List<PackageWithDetails>?.any(predicate: (PackageWithDetails) -> Boolean): Boolean {
    if (this == null) return false
    for (item in this) if (predicate(item)) return true
    return false
}

/** The coroutine scope a reconnect runs in. */
typealias TaskScope = CoroutineScope

/** Waits before the next connection attempt. */
suspend fun FragmentUtils.delay(millis: Long) = kotlinx.coroutines.delay(millis)

/** What a reconnect needs: the back-off delays, the connection state, and who connects. */
class ReconnectState(
    var retryDelay: Long,
    val maxRetryDelay: Long,
    val connectionState: MutableStateFlow<ConnectionState>,
    val connector: BillingConnection,
)

/** Posts a new value (LiveData.postValue of the products). */
fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

/**
 * The connection to the store and the credit packages' products: [availableProducts] gets the
 * packages with their store details once a load succeeds; a failed connection is retried with a
 * doubling back-off.
 */
class BillingConnection(
    val billingClient: AppBillingClient,
    private val scope: CoroutineScope,
) {
    val isLoading = MutableStateFlow(false)
    val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val availableProducts = MutableStateFlow<List<PackageWithDetails>?>(null)
    var reconnectJob: Job? = null
    private val reconnect = ReconnectState(1000L, 15 * 60 * 1000L, connectionState, this)

    /** The credit packages on sale (the app's catalog). */
    fun queryPurchases(): List<PackageToBuy>? = CreditCatalog.packages().map { PackageToBuy(it.id) }

    fun logTiming(retry: Boolean, start: Instant, end: Instant) {
        AppLogger.tag("BillingConnection")
        AppLogger.info("product details (retry=$retry) took ${Duration.between(start, end).toMillis()} ms")
    }

    /** Loads the products now. */
    fun load(retry: Boolean): Job = scope.launch { ProductDetailsQuery(this@BillingConnection, retry).invoke(this) }

    /** Tries again later, each wait twice the last. */
    fun scheduleReconnect() {
        reconnectJob?.cancel()
        reconnectJob = scope.launch { with(RetryBackoff(reconnect)) { run() } }
    }

    /** A reconnect's attempt: loads the products again. */
    fun connect(state: ReconnectState) {
        load(true)
    }
}

/**
 * The credit packages on sale: id (the store's product id), the credits each gives, and its
 * offer text. The free intro package is "app_free_intro_package".
 */
object CreditCatalog {
    const val FREE_INTRO_ID = "app_free_intro_package"

    private val catalog = listOf(
        PackageInfo(FREE_INTRO_ID, 30L, null),
        PackageInfo("credits_100", 100L, null),
        PackageInfo("credits_500", 500L, "Most popular"),
        PackageInfo("credits_1500", 1500L, "Best value"),
    )

    fun packages(): List<PackageInfo> = catalog

    fun find(id: String?): PackageInfo? = catalog.firstOrNull { it.id == id }
}

/** A package of the catalog: its id, the credits it gives, and the text of its offer badge. */
class PackageInfo(@JvmField val id: String, @JvmField val credits: Long, @JvmField val offerText: String?) {
    /** The credits the package gives (what onboarding grants for the free intro). */
    @JvmField val value: Long = credits

    override fun toString(): String = "PackageInfo(id=$id, credits=$credits)"
}

/** The store's product (Play Billing's ProductDetails), read from the store's JSON. */
class ProductDetails(@JvmField val json: JSONObject) {
    @JvmField val productId: String = json.optString("productId")
    @JvmField val productType: String = json.optString("type")
    @JvmField val detailsToken: String = json.optString("skuDetailsToken")
    @JvmField val serializedDocId: String = json.optString("serializedDocid")

    /** The one-time offer (price and offer token), or null when the product has none. */
    fun offerDetails(): OneTimeOffer? = json.optJSONObject("oneTimePurchaseOfferDetails")?.let(::OneTimeOffer)

    override fun toString(): String = "ProductDetails(json=$json)"
}

/** A product of the store under the name the credits screen uses. */
typealias StoreProduct = ProductDetails

/** A product's one-time offer: its price in micros, the currency and the offer token. */
class OneTimeOffer(json: JSONObject) {
    @JvmField val offerToken: String = json.optString("offerIdToken")
    @JvmField val amountMicros: Long = json.optLong("priceAmountMicros")
    @JvmField val currencyCode: String? = json.optString("priceCurrencyCode").ifEmpty { null }
}
