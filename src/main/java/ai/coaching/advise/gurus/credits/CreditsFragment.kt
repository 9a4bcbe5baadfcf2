/*
 * Builds the credits purchase screen and starts a store purchase for a chosen product.
 * onViewCreated wires the click listeners, fills the feature rows and headline, attaches the
 * carousel, FAQ, package and variant adapters, and has a renderer draw the view model's uiState
 * into the binding. launchBillingFlow checks readiness, assembles the purchase parameters for one
 * product, runs the billing client's capability checks, builds an extras Bundle, waits up to 5000
 * ms for a buy intent and opens ProxyBillingActivity with it. Each failure path writes a log
 * entry, and all but the first also notify the client's purchases listener. onAttach fills the
 * injected fields only when injection has not already set them.
 */
package ai.coaching.advise.gurus.credits

import ai.coaching.advise.gurus.R
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppBillingManager
import unnamed.AppLogger
import unnamed.AppSnackbar
import unnamed.BaseBindingFragment
import unnamed.BillingFlowLaunched
import unnamed.BillingResults
import unnamed.BindingFactories
import unnamed.BindingStateRenderer
import unnamed.BuyIntentTask
import unnamed.CreationExtrasSource
import unnamed.CreditsClickListener
import unnamed.CreditsFragmentCallback
import unnamed.DataStoreManager
import unnamed.FlowParams
import unnamed.FragmentCreditsBinding
import unnamed.LaunchFlowTask
import unnamed.PackagesAdapter
import unnamed.PlanAdapter
import unnamed.PlanCarouselJob
import unnamed.PlanFactory
import unnamed.FaqAdapter
import unnamed.PlanVariantAdapter
import unnamed.PlanVariantAdapterProvider
import unnamed.ProductParams
import unnamed.ProductParamsBuilder
import unnamed.PurchasesReceiver
import unnamed.RemovedTypes
import unnamed.SafeCall
import unnamed.SnackbarActions
import unnamed.SnackbarFactory
import unnamed.StaticHelpers
import unnamed.StoreProduct
import unnamed.UpdateParams
import unnamed.ViewModelFactorySource
import unnamed.ViewModelOwnerSource
import unnamed.ViewModelStoreSource
import unnamed.MenuOwner
import unnamed.Offer
import unnamed.SharedUi
import unnamed.SingletonComponentImpl
import android.content.Context
import android.widget.ScrollView
import unnamed.createViewModelLazy
import unnamed.launchDelayed
import unnamed.observeFlow
import unnamed.viewBinding
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Hilt injects dataStoreManager and recapBilling; onAttach also sets them from the singleton
 * component when still uninitialized, so both are set before any view code uses them.
 */
@AndroidEntryPoint
class CreditsFragment : BaseBindingFragment(R.layout.fragment_credits, 5), MenuOwner {
    /**
     * Every method below reads and writes views through this binding, so it must only be touched
     * while the view exists.
     */
    private val binding: FragmentCreditsBinding by viewBinding(this, BindingFactories.creditsFragment)

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var recapBilling: AppBillingManager

    /**
     * Holds the last snackbar shown; showSnackbar overwrites it and reloadOffers clears it to
     * null.
     */
    @JvmField var snackbar: AppSnackbar? = null

    /**
     * Computed once on first read and cast to Boolean by isInOnboarding, so a callback result of
     * any other type fails at that cast.
     */
    private val isInOnboardingValue = lazy(CreditsFragmentCallback(this, 4))

    /**
     * Read only by launchBillingFlow and computed once, on the first purchase attempt, so later
     * changes in readiness are not seen by this screen.
     */
    private val isReady = lazy(CreditsFragmentCallback(this, 3))

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so the owner, and with it the view model,
     * must be resolved from a single thread; store, extras and factory are all derived from that
     * same owner.
     */
    private val viewModelLazy = run {
        val ownerProducer = CreditsFragmentCallback(this, 11)
        val extrasProducer = CreditsFragmentCallback(this, 12)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSource(ownerProducer, 4))
        createViewModelLazy(
            this,
            CreditsViewModel::class,
            ViewModelStoreSource(owner, 4),
            CreationExtrasSource(extrasProducer, owner, 4),
            ViewModelFactorySource(this, owner, 4)
        )
    }

    override val TAG_ = "CreditsFragment"

    @JvmField val onboardingKey = "keyIsInOnboarding"

    /**
     * The variant adapter instance comes from a provider object rather than this fragment, unlike
     * the other lazies.
     */
    private val planVariantAdapter = lazy(PlanVariantAdapterProvider.INSTANCE)

    /**
     * Public and lazily built, so the same adapter instance is attached in onViewCreated and
     * reachable from other code.
     */
    val packagesAdapter = lazy(CreditsFragmentCallback(this, 1))

    /**
     * Supplies the list shown in the FAQ list.
     */
    private val tiers = lazy(CreditsFragmentCallback(this, 2))

    /**
     * Supplies the list submitted to the variant adapter.
     */
    private val variants = lazy(CreditsFragmentCallback(this, 0))

    /**
     * Each access reads the lazy; the first access creates the view model through the sources set
     * up in viewModelLazy.
     */
    private val viewModel: CreditsViewModel
        get() = viewModelLazy.value as CreditsViewModel

    val isInOnboarding: Boolean
        get() = isInOnboardingValue.value as Boolean

    /**
     * Sets up all static content once per view; dynamic content comes only through the uiState
     * renderer registered below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // One listener class serves all five targets, distinguished by the number passed with
            // this fragment.
            backButton.setOnClickListener(CreditsClickListener(this@CreditsFragment, 0))

            planContainer.currentPlan.setOnClickListener(CreditsClickListener(this@CreditsFragment, 1))

            resetPurchase.setOnClickListener(CreditsClickListener(this@CreditsFragment, 2))

            resetHelp.setOnClickListener(CreditsClickListener(this@CreditsFragment, 3))

            (feedbackContainer.ratingCard as MaterialCardView).setOnClickListener(
                CreditsClickListener(this@CreditsFragment, 4)
            )
        }

        // Both sublabels use the same format string; only the inserted detail text differs.
        val summary = getString(R.string.credits_feature_sublabel, getString(R.string.credits_feature_popular_detail))
        val detail = getString(R.string.credits_feature_sublabel, getString(R.string.credits_feature_packs_detail))
        with(binding.featureRowPopular) {
            (labelText as TextView).text = getString(R.string.credits_feature_label_popular)
            (sublabelText as TextView).text = summary
        }
        with(binding.featureRowUnpopular) {
            (labelText as TextView).text = getString(R.string.credits_feature_label_packs)
            (sublabelText as TextView).text = detail
        }
        (binding.featureRowPopular.icon as ImageView).setImageResource(R.drawable.ic_credits_popular)
        (binding.featureRowUnpopular.icon as ImageView).setImageResource(R.drawable.ic_credits_packs)

        // The carousel gets a fixed list from PlanFactory rather than data from the view model.
        val planAdapter = PlanAdapter()
        planAdapter.submitList(PlanFactory.variants)
        binding.planCarousel.also {
            it.adapter = planAdapter
        }
        // The carousel job starts 500 ms later and is tied to viewLifecycleOwner, so it does not
        // outlive the view.
        launchDelayed(viewLifecycleOwner, 500L, PlanCarouselJob(binding, null))
        // suppressLayout(true) blocks layout requests and touch scrolling on the carousel until it
        // is turned off again.
        binding.planCarousel.suppressLayout(true)

        // A null typeface, including one the call could not produce, skips the span and leaves the
        // plain headline.
        val typeface = SafeCall.orNull(CreditsFragmentCallback(this, 7), null) as Typeface?
        val headline = getString(R.string.credits_hero_headline)

        // Sets the loaded typeface on the word "Gurus" of the headline, if present.
        val headlineSpan = typeface?.let { font ->
            val spannable = SpannableString(headline)
            // For a headline "Meet Gurus", startIdx is 5 and endIdx 10; when the word is missing
            // startIdx is -1, endIdx is 4 but unused, and the block yields null.
            val startIdx = headline.indexOf("Gurus")
            val endIdx = 5 + startIdx
            if (startIdx != -1) {
                spannable.setSpan(
                    TypefaceSpan(font),
                    startIdx,
                    endIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            } else {
                null
            }
        }

        // Falls back to the unstyled headline when the typeface is null or the word is absent.
        val heroHeadline = headlineSpan
            ?: getString(R.string.credits_hero_headline)

        binding.heroHead.text = heroHeadline

        // Every emission of uiState is drawn into the binding by the renderer, so view state
        // changes go through the view model's flows.
        observeFlow(this, viewModel.uiState, BindingStateRenderer(2, binding, this))

        // The unchecked cast only satisfies the adapter's generic type; the list elements are
        // passed through unchanged.
        val tiersAdapter = FaqAdapter(FaqAdapter.DIFF_CALLBACK)
        @Suppress("UNCHECKED_CAST")
        tiersAdapter.submitList(tiers.value as List<Nothing>)
        binding.tierAnchors.also {
            it.adapter = tiersAdapter
        }

        binding.howItWorks.labelText.text = getString(R.string.credits_how_it_works)
        binding.manageSubscriptions.labelText.text = getString(R.string.credits_manage_purchases)
        binding.billingTips.labelText.text = getString(R.string.credits_billing_tips)

        // Reuses the lazily built adapter, so repeated view creation reattaches the same instance.
        binding.recentCreditPackages.adapter = packagesAdapter.value as PackagesAdapter

        val variantsAdapter = planVariantAdapter.value as PlanVariantAdapter
        @Suppress("UNCHECKED_CAST")
        variantsAdapter.submitList(variants.value as List<Nothing>)
        binding.variantsList.also {
            it.adapter = variantsAdapter
        }
    }

    /**
     * Called with the product the user picked; on readiness false it only logs and shows a
     * snackbar without an action.
     */
    fun launchBillingFlow(product: StoreProduct) {
        if (isReady.value as Boolean) {
            val billing = recapBilling
            val activity = requireActivity()

            // Product parameters for the single product being bought.
            val paramsBuilder = ProductParamsBuilder(null)
            // The offer token comes from the product's offer details when present; otherwise the
            // builder keeps the value it was created with.
            paramsBuilder.product = product
            if (product.offerDetails() != null) {
                paramsBuilder.offerToken = product.offerDetails()!!.offerToken
            }
            // These two checks carry messages naming the product and the offer token as required
            // for the parameters.
            zzx.zzc(paramsBuilder.product, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams.")

            // Flow parameters built from the product parameters.
            val params = ArrayList(listOf(ProductParams(paramsBuilder)))
            // The list built just above always holds one element, so this check and the two loops
            // below pass; they enforce, for longer lists, one product type (except
            // "play_pass_subs") and one packageName.
            val hasProducts = !params.isEmpty()
            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val first = params[0]
            for (i in 0 until params.size) {
                val item = params[i]
                if (item == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val itemProduct = item.product
                    if (itemProduct.productType != first.product.productType &&
                        itemProduct.productType != "play_pass_subs"
                    ) {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = first.product.json.optString("packageName")
            for (item in params) {
                if (first.product.productType != "play_pass_subs" &&
                    item.product.productType != "play_pass_subs" &&
                    packageName != item.product.json.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = FlowParams()
            // True whenever the product JSON has a non-empty packageName, which later makes the
            // extra-params support check apply.
            flowParams.hasPackageName =
                hasProducts && !params[0].product.json.optString("packageName").isEmpty()
            flowParams.accountId = null
            flowParams.profileId = null
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransaction = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransaction) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                )
            }
            // Zero replacement and proration modes and a null old token mean a plain purchase, not
            // a replacement of an existing one.
            val updateParams = UpdateParams()
            updateParams.oldPurchaseToken = null
            updateParams.replacementMode = 0
            updateParams.prorationMode = 0
            updateParams.originalExternalTransactionId = null
            flowParams.updateParams = updateParams
            // Left empty, so skuDetails below is empty and the Bundle is built from
            // productParamsList.
            flowParams.skuDetailsList = ArrayList<Any?>()
            flowParams.offerPersonalized = false
            flowParams.productParamsList = zzaf.zzj(params)

            // Launches the purchase screen; every failure is logged and reported to the client.
            val client = billing.billingClient
            // The launch block's result is not stored; the outcome reaches the app through
            // notifyPurchasesUpdated, the log and the started activity.
            run launch@{
                val manager = client.broadcastManager
                // With no receiver or listener the failure is only logged, since there is no
                // listener to notify.
                if (manager == null || (manager.purchasesReceiver as PurchasesReceiver).listener == null) {
                    val response = BillingResults.listenerMissing
                    client.logger.log(StaticHelpers.billingLogEntry(12, 2, response))
                    return@launch response
                }
                // A client that is not ready fails with serviceUnavailable before any parameters
                // are read.
                if (!client.isReady()) {
                    val response = BillingResults.serviceUnavailable
                    client.logger.log(StaticHelpers.billingLogEntry(2, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }
                val skuDetails = ArrayList<Any?>()
                skuDetails.addAll(flowParams.skuDetailsList as ArrayList<*>)
                val productParamsList = flowParams.productParamsList as zzaf<*>
                RemovedTypes.requireNull(zzak.zza(skuDetails, null))
                // Product id and type of the first item decide the subscription check and are
                // passed to the launch tasks.
                val firstParams = zzak.zza(productParamsList, null) as ProductParams
                val firstProduct = firstParams.product
                val productId = firstProduct.productId
                val productType = firstProduct.productType
                // Subscription purchases need subscription support from the client.
                if (productType == "subs" && !client.subscriptionsSupported) {
                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                    val response = BillingResults.subscriptionsNotSupported
                    client.logger.log(StaticHelpers.billingLogEntry(9, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }
                val update = flowParams.updateParams as UpdateParams
                // With the values set above, only hasPackageName can be true, so a product with a
                // packageName fails here when the client lacks extra-params support.
                if ((flowParams.accountId as String? != null || flowParams.profileId as String? != null ||
                            update.originalExternalTransactionId as String? != null ||
                            update.replacementMode != 0 || update.prorationMode != 0 ||
                            flowParams.hasPackageName || flowParams.offerPersonalized) &&
                    !client.extraParamsSupported
                ) {
                    zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                    val response = BillingResults.extraParamsNotSupported
                    client.logger.log(StaticHelpers.billingLogEntry(18, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }
                // skuDetails is empty on this path, so the multi-item rejection is not reached
                // here.
                if (skuDetails.size > 1 && !client.multiItemSupported) {
                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                    val response = BillingResults.multiItemNotSupported
                    client.logger.log(StaticHelpers.billingLogEntry(19, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }
                // productParamsList always holds one item here, so the client must support
                // ProductDetails purchases.
                if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                    zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    val response = BillingResults.productDetailsNotSupported
                    client.logger.log(StaticHelpers.billingLogEntry(20, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }

                val future: Future<*>?
                val legacyCode: Int
                // Clients with extra-params support get a Bundle-based task; others fall back to
                // BuyIntentTask, and legacyCode records which path ran for later logging.
                if (client.extraParamsSupported) {
                    val pendingPurchases = client.pendingPurchasesEnabled
                    val alternativeBilling = client.alternativeBillingEnabled
                    val libraryVersion = client.libraryVersion
                    val bundle = Bundle()
                    bundle.putString("playBillingLibraryVersion", libraryVersion)
                    val bundleUpdate = flowParams.updateParams as UpdateParams
                    // prorationMode wins over replacementMode and both are written under the
                    // "prorationMode" key; with both 0 here, neither is written.
                    if (bundleUpdate.prorationMode != 0) {
                        bundle.putInt("prorationMode", bundleUpdate.prorationMode)
                    } else if (bundleUpdate.replacementMode != 0) {
                        bundle.putInt("prorationMode", bundleUpdate.replacementMode)
                    }
                    if (!TextUtils.isEmpty(flowParams.accountId as String?)) {
                        bundle.putString("accountId", flowParams.accountId as String?)
                    }
                    if (!TextUtils.isEmpty(flowParams.profileId as String?)) {
                        bundle.putString("obfuscatedProfileId", flowParams.profileId as String?)
                    }
                    if (flowParams.offerPersonalized) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                    }
                    if (!TextUtils.isEmpty((flowParams.updateParams as UpdateParams).oldPurchaseToken as String?)) {
                        bundle.putString(
                            "oldSkuPurchaseToken",
                            (flowParams.updateParams as UpdateParams).oldPurchaseToken as String?
                        )
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null)
                    }
                    if (!TextUtils.isEmpty((flowParams.updateParams as UpdateParams).originalExternalTransactionId as String?)) {
                        bundle.putString(
                            "originalExternalTransactionId",
                            (flowParams.updateParams as UpdateParams).originalExternalTransactionId as String?
                        )
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null)
                    }
                    // These flags mirror client settings and are added only when enabled.
                    if (pendingPurchases) {
                        bundle.putBoolean("enablePendingPurchases", true)
                    }
                    if (alternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true)
                    }
                    if (!skuDetails.isEmpty()) {
                        val detailsTokens = ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        val iterator = skuDetails.iterator()
                        if (iterator.hasNext()) {
                            RemovedTypes.requireNull(iterator.next())
                            throw NullPointerException()
                        }
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                        }
                        if (skuDetails.size > 1) {
                            val additionalSkus = ArrayList<String>(skuDetails.size - 1)
                            val additionalSkuTypes = ArrayList<String>(skuDetails.size - 1)
                            if (1 < skuDetails.size) {
                                RemovedTypes.requireNull(skuDetails[1])
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    } else {
                        // For one product both lists have capacity 0; products after index 0 add
                        // their id and type, so two products give one entry each.
                        val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                        val detailsTokens = ArrayList<String>()
                        val offerTokens = ArrayList<String>()
                        val docIds = ArrayList<String>()
                        for (i in 0 until productParamsList.size) {
                            val itemParams = productParamsList[i] as ProductParams
                            val details = itemParams.product
                            if (!details.detailsToken.isEmpty()) {
                                detailsTokens.add(details.detailsToken)
                            }
                            // An offer token is added for every item, while details tokens and doc
                            // ids are added only when non-empty.
                            offerTokens.add(itemParams.offerToken)
                            if (!TextUtils.isEmpty(details.serializedDocId)) {
                                docIds.add(details.serializedDocId)
                            }
                            if (i > 0) {
                                additionalSkus.add((productParamsList[i] as ProductParams).product.productId)
                                additionalSkuTypes.add((productParamsList[i] as ProductParams).product.productType)
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                        }
                        if (!docIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds)
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    }
                    // This path always puts SKU_OFFER_ID_TOKEN_LIST, so a client without
                    // offer-token support fails here.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                        val response = BillingResults.offerTokenNotSupported
                        client.logger.log(StaticHelpers.billingLogEntry(21, 2, response))
                        client.notifyPurchasesUpdated(response)
                        return@launch response
                    }
                    val hasSkuPackageName: Boolean
                    // hasSkuPackageName feeds the API version choice below.
                    if (!TextUtils.isEmpty(firstParams.product.json.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstParams.product.json.optString("packageName"))
                        hasSkuPackageName = true
                    } else {
                        hasSkuPackageName = false
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null)
                    }
                    // A proxy package named in the activity's intent is forwarded with its
                    // installed versionName, or "package not found" when the lookup throws.
                    val intent = activity.intent
                    if (intent == null) {
                        zzb.zzk("BillingClient", "Activity's intent is null.")
                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                        val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                        bundle.putString("proxyPackage", proxyPackage)
                        try {
                            bundle.putString(
                                "proxyPackageVersion",
                                client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            bundle.putString("proxyPackageVersion", "package not found")
                        }
                    }
                    // The first matching capability picks the version; for example ProductDetails
                    // support with a non-empty product list gives 17 regardless of the other
                    // flags.
                    val apiVersion = if (client.productDetailsSupported && !productParamsList.isEmpty()) {
                        17
                    } else if (client.packageNameSupported && hasSkuPackageName) {
                        15
                    } else if (client.pendingPurchasesEnabled) {
                        9
                    } else {
                        6
                    }
                    // The task runs with a 5000 ms timeout and mainHandler; a null future is
                    // reported below as serviceUnavailable.
                    future = client.submitTask(
                        LaunchFlowTask(client, apiVersion, productId, productType, flowParams, bundle),
                        5000L,
                        null,
                        client.mainHandler
                    )
                    legacyCode = 78
                } else {
                    future = client.submitTask(
                        BuyIntentTask(client, productId, productType, 0),
                        5000L,
                        null,
                        client.mainHandler
                    )
                    legacyCode = 80
                }

                try {
                    if (future == null) {
                        val response = BillingResults.serviceUnavailable
                        client.logger.log(StaticHelpers.billingLogEntry(25, 2, response))
                        client.notifyPurchasesUpdated(response)
                        return@launch response
                    }
                    // Blocks the calling thread for up to 5000 ms while waiting for the result
                    // Bundle.
                    val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                    val responseCode = zzb.zzb(resultBundle, "BillingClient")
                    val debugMessage = zzb.zzg(resultBundle, "BillingClient")
                    // A non-zero code is logged with entry 23 when a Bundle came back, otherwise
                    // with legacyCode 78 or 80.
                    if (responseCode != 0) {
                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                        val response = BillingResults.create(responseCode, debugMessage)
                        client.logger.log(
                            StaticHelpers.billingLogEntry(if (resultBundle != null) 23 else legacyCode, 2, response)
                        )
                        client.notifyPurchasesUpdated(response)
                        return@launch response
                    }
                    // On code 0 the PendingIntent under BUY_INTENT is handed to
                    // ProxyBillingActivity, which shows the purchase screen.
                    val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                    buyIntent.putExtra("BUY_INTENT", resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                    activity.startActivity(buyIntent)
                } catch (e: Exception) {
                    // Timeouts and cancellations report timeout; every other exception reports
                    // serviceUnavailable.
                    if (e is TimeoutException || e is CancellationException) {
                        zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                        val response = BillingResults.timeout
                        client.logger.log(StaticHelpers.billingLogEntry(4, 2, response))
                        client.notifyPurchasesUpdated(response)
                        return@launch response
                    }
                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                    val response = BillingResults.serviceUnavailable
                    client.logger.log(StaticHelpers.billingLogEntry(5, 2, response))
                    client.notifyPurchasesUpdated(response)
                    return@launch response
                }
                BillingResults.ok
            }
            // Set after the launch block whatever result it returned, as long as no exception
            // escaped it.
            billing.purchaseState.value = BillingFlowLaunched
        } else {
            // Not being ready is logged with a synthetic Throwable so the log entry carries a
            // stack trace.
            AppLogger.tree.error("User can not make purchase: ", Throwable("makePurchase"))
            showSnackbar(
                txt = getString(2132017656),
                cta = false
            )
        }
    }

    /**
     * With cta false the action is null and its text empty; with cta true the action and its label
     * are added, and the new snackbar replaces the stored one.
     */
    fun showSnackbar(txt: String, cta: Boolean) {
        val action = if (cta) SnackbarActions(this, 1) else null
        val actionText = if (cta) getString(R.string.credits_fix_offers) else ""
        val anchor = binding.guideline
        val owner = viewLifecycleOwner
        snackbar = SnackbarFactory.show(
            anchor,
            null,
            R.drawable.ic_settings_warning,
            null,
            1,
            R.color.settings_snackbar_text,
            -2,
            actionText,
            owner,
            txt,
            action,
            CreditsFragmentCallback(this, 8),
            17450
        )
    }

    /** The view-model owner: this screen, or the onboarding that embeds it (CreditsLazySupplier 6). */
    @JvmField
    val productsFlag = lazy(CreditsFragmentCallback(this, 6))

    /** The view model's creation extras with the onboarding flag (CreditsLazySupplier 5). */
    @JvmField
    val tierFlag = lazy(CreditsFragmentCallback(this, 5))

    /** Sets the injected objects from the app's component when nothing has injected them yet. */
    override fun onAttach(context: Context) {
        // Runs before the view is created, so both fields are set by the time onViewCreated or a
        // purchase reads them.
        super.onAttach(context)
        val component = SingletonComponentImpl.get(context)
        // The isInitialized checks keep values already set by Hilt instead of replacing them.
        if (!::dataStoreManager.isInitialized) {
            dataStoreManager = component.appRepositoryProvider.get()
        }
        if (!::recapBilling.isInitialized) {
            recapBilling = component.provide(AppBillingManager::class.java) as AppBillingManager
        }
    }

    /** The last purchase event. */
    fun getPurchaseState(): Any? = recapBilling.purchaseState.value

    /** Marks [offer] as the chosen one. */
    fun selectOffer(offer: Offer) {
        // selectedItem is one of the flows combined into uiState, so the renderer redraws after
        // this write.
        viewModel.selectedItem.value = offer
    }

    /** Loads the Google Play offers again and tells the user ([toastKind] 9 or 10 of CreditsLazySupplier). */
    fun reloadOffers(toastKind: Int) {
        // Clears the stored snackbar, reloads with true, then runs the callback selected by
        // toastKind.
        snackbar = null
        recapBilling.connection.load(true)
        CreditsFragmentCallback(this, toastKind).invoke()
    }

    /** Scrolls the screen to the offers. */
    fun scrollToOffers() {
        (binding.root as? ScrollView)?.smoothScrollTo(0, binding.recentCreditPackages.top)
    }

    /** Scrolls the screen to the questions and answers. */
    fun scrollToFaq() {
        (binding.root as? ScrollView)?.smoothScrollTo(0, binding.tierAnchors.top)
    }

    /**
     * Shared by all instances, not tied to any one fragment.
     */
    companion object {
        /** The app's shared UI helpers. */
        @JvmField
        val companion: SharedUi = SharedUi()
    }
}
