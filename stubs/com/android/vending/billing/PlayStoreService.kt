// Stand-in for the Play Store's in-app billing service (com.android.vending.billing.IInAppBillingService,
// which the Play Billing client binds to): the Play Store cannot be had here. It connects, lists the
// app's products with their prices, and hands out buy intents that open ProxyBillingActivity (also a
// stand-in), which answers every purchase as unpaid. Nothing here makes a purchase.
package com.android.vending.billing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import org.json.JSONObject

class PlayStoreService private constructor() {

    /** The store's price list for the app's products: product id to (price in micros, currency). */
    private val prices = mapOf(
        "app_free_intro_package" to (0L to "USD"),
        "credits_100" to (1_990_000L to "USD"),
        "credits_500" to (7_990_000L to "USD"),
        "credits_1500" to (19_990_000L to "USD"),
    )

    /** Connects the client: OK (the service is there, it only never takes a payment). */
    fun connect(context: Context): Int = BillingClient.BillingResponseCode.OK

    /** What the service supports. */
    fun features(): Set<String> = setOf("extraParams", "multiItem", "productDetails", "offerToken", "packageName")

    /** The details JSON of each requested in-app product the store lists. */
    fun productDetails(productIds: List<String>): List<JSONObject> = productIds.mapNotNull { id ->
        val (micros, currency) = prices[id] ?: return@mapNotNull null
        JSONObject()
            .put("productId", id)
            .put("type", "inapp")
            .put("title", id)
            .put("skuDetailsToken", "details-$id")
            .put(
                "oneTimePurchaseOfferDetails",
                JSONObject()
                    .put("priceAmountMicros", micros)
                    .put("priceCurrencyCode", currency)
                    .put("offerIdToken", "offer-$id"),
            )
    }

    /** A buy intent for the product: it opens the store's purchase screen (ProxyBillingActivity here). */
    fun getBuyIntentExtraParams(
        context: Context,
        apiVersion: Int,
        productId: String,
        productType: String,
        extras: Bundle,
    ): Bundle {
        if (productId !in prices) {
            return Bundle().apply {
                putInt("RESPONSE_CODE", 4)
                putString("DEBUG_MESSAGE", "Item is not available for purchase.")
            }
        }
        val screen = Intent(context, ProxyBillingActivity::class.java).putExtra("productId", productId)
        val intent = PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply {
            putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK)
            putParcelable("BUY_INTENT", intent)
        }
    }

    companion object {
        private val shared by lazy { PlayStoreService() }

        @JvmStatic
        fun getInstance(): PlayStoreService = shared
    }
}
