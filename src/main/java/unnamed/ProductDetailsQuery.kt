/*
 * Runs one product-details load for a billing connection as a suspend function. It claims the
 * connection's loading flag, reads the packages to buy, turns each into an in-app product query,
 * connects the billing client if it is not ready, then queries product details and suspends until
 * the listener completes a deferred. Details are matched back to packages by product id and posted
 * to the connection's available products only when every package got a match. The empty-package,
 * failed-connection and finished-query paths each log timing and clear the loading flag before
 * returning.
 */
package unnamed

import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import java.time.Instant
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

class ProductDetailsQuery : suspend (CoroutineScope) -> Unit {
  private val billingConnection: BillingConnection;

  /**
   * Only passed through to logTiming.
   */
  private val retryEnabled: Boolean

  constructor(billingConnection: BillingConnection, retryEnabled: Boolean) {
    this.billingConnection = billingConnection
    this.retryEnabled = retryEnabled;
  }

  override suspend fun invoke(scope: CoroutineScope) {
    val concurrentState = this.billingConnection.isLoading

    while (true) {
      val currentState = concurrentState.value

      // The swap uses the value just read, so it fails only if another writer changed the flag in
      // between; the loop then rereads and tries again.
      if (concurrentState.compareAndSet(currentState, true)) {
        val start = Instant.now()
        val packages: List<PackageToBuy>? = this.billingConnection.queryPurchases();
        // A null or empty package list ends the run without any billing call.
        if(packages.isNullOrEmpty()) { // early exit if there are no packages to buy
          val end = Instant.now()
          this.billingConnection.logTiming(this.retryEnabled, start, end);
          this.finishLoading(this.billingConnection);
          return;
        }

        // toProductQuery gives every query the type "inapp" and throws inside map for a null
        // product id.
        val pproducts = packages.map(toProductQuery)

        val paramsBuilder = ProductDetailsRequestBuilder()

        if(pproducts.isEmpty()) {
          throw IllegalArgumentException("Product list cannot be empty.");
        } else {
          val productTypes = HashSet<String?>()

          for ( product in pproducts) {
            productTypes.add(product.productType);
          }

          // "play_pass_subs" is dropped before counting, so it may sit beside one other type:
          // {inapp, play_pass_subs} leaves size 1 and passes.
          productTypes.remove("play_pass_subs");
          if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.");
          } else {
            paramsBuilder.productList = zzaf.zzj(pproducts);
            val pd = ProductDetailsRequest(paramsBuilder);

            if (!this.billingConnection.billingClient.isReady()) {


              // Any pending reconnect job is cancelled and cleared before this direct connection
              // attempt.
              val oldJob = this.billingConnection.reconnectJob
              oldJob?.cancel(null)
              this.billingConnection.reconnectJob = null

              // Suspends until ConnectionResumeListener resumes the continuation with the setup
              // result.
              val connectionResult = suspendCancellableCoroutine<BillingResponse> { continuation ->
                this.billingConnection.billingClient.startConnection(ConnectionResumeListener(continuation))
              }

              // response code 0 means the connection was established
              this.billingConnection.connectionState.update {
                if (connectionResult.responseCode == 0) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
              }

              if (connectionResult.responseCode != 0) {
                val end = Instant.now()

                this.billingConnection.logTiming(this.retryEnabled, start, end);

                // On a failed setup the flag is cleared before a reconnect is scheduled and the
                // error is reported.
                this.billingConnection.isLoading.value = false;
                this.billingConnection.scheduleReconnect();
                Logs.reporter.error("result=" + connectionResult, Throwable("ImmediateRetryBillingConnectionFailed"));
                return
              }
            }

            // query the product details and wait for the listener's result
            val billingClient = this.billingConnection.billingClient
            val deferred = CompletableDeferred<ProductDetailsResponse>()
            val listener = DeferredProductDetailsListener(deferred)
            // The not-ready, not-supported and rejected-submission branches each complete the
            // deferred at once through the listener with an empty list. Otherwise the listener
            // passed to BillingCallable and BillingRunnable is left to complete it.
            if (!billingClient.isReady()) {
              val response = BillingResponses.DISCONNECTED
              billingClient.logger.log(BillingLogEvents.failure(2, 7, response))
              listener.onResponse(response, ArrayList())
            } else if (!billingClient.productDetailsSupported) {
              zzb.zzk("BillingClient", "Querying product details is not supported.")
              val response = BillingResponses.NOT_SUPPORTED
              billingClient.logger.log(BillingLogEvents.failure(20, 7, response))
              listener.onResponse(response, ArrayList())
            } else if (billingClient.executeAsync(BillingCallable(billingClient, pd, listener, 2), 30000L, BillingRunnable(billingClient, listener, 15), billingClient.callbackHandler()) == null) {
              val response = billingClient.failedRequestResponse()
              billingClient.logger.log(BillingLogEvents.failure(25, 7, response))
              listener.onResponse(response, ArrayList())
            }
            // Suspends until one of those listener calls completes the deferred.
            val detailsResult = deferred.await()

            val detailsList = detailsResult.productDetailsList
            if (detailsList == null || detailsList.isEmpty()) {
              Logs.reporter.error("No products from Google Play. PackageToBuys: " + packages, Throwable(detailsResult.billingResponse.debugMessage))
            }

            // Takes the first detail whose productId matches, or null. With packages A and B and
            // details only for A, the result is [(A, detailsA), (B, null)].
            val finalList = packages.map { p -> val match = detailsResult.productDetailsList?.firstOrNull { pd -> pd.productId == p.productId };
              PackageWithDetails(p, match)
            }

            var pproductsTest: List<PackageWithDetails>? = finalList

            // The list has one entry per package and cannot be empty here, so any null match makes
            // the run FAILED and nothing is posted.
            if(pproductsTest.isNotEmpty() && !pproductsTest.any { it.productDetails == null  }) {
              Analytics.log(ProductDetailsEmission("SUCCESS"));

            } else {
              Analytics.log(ProductDetailsEmission("FAILED"));

              pproductsTest = null;
            }

            if (pproductsTest !== null) {
              this.billingConnection.availableProducts.post(pproductsTest);
            }

            val end = Instant.now()

            this.billingConnection.logTiming(this.retryEnabled, start, end);
            // Cleared only after the post, so the flag stays set while results are published.
            concurrentState.value = false;
            return;
          }
        }
      }
    }
  }

  private fun finishLoading(billingConnection: BillingConnection) {
    billingConnection.isLoading.value = false;
  }

  private companion object {
    /**
     * The product type is fixed to "inapp" for every package.
     */
    val toProductQuery: (PackageToBuy) -> ProductQuery = { product ->
      val builder = ProductQueryBuilder();
      builder.productId = product.productId;

      builder.productType = "inapp";

      if (builder.productId == null) {
        throw IllegalArgumentException("Product id must be provided.");
      } else {
        ProductQuery(builder)
      }};
  }
}
