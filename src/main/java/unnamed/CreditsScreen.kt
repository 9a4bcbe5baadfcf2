package unnamed

import ai.coaching.advise.gurus.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy as fragmentViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

/*
 * The credits screen's pieces (CreditsFragment): its offers and their cards, the plan and FAQ
 * lists, its clicks, snackbar and view-model wiring.
 */

// region Offers

/** An offer card: the package and its store price ([details]), whether it is [selected], and its product. */
class Offer(
    @JvmField val details: OfferDetails?,
    @JvmField val selected: Boolean,
    @JvmField val productInfo: ProductInfo?,
) {
    override fun toString(): String = "Offer(package=${details?.packageInfo}, selected=$selected)"

    companion object {
        /** The offer of a catalog package with the store's product (null: the store has none). */
        @JvmStatic
        fun of(pkg: PackageInfo, product: ProductDetails?, selected: Boolean): Offer {
            val offer = product?.offerDetails()
            val price = offer?.let { PriceInfo(it.currencyCode, it.amountMicros) }
            return Offer(OfferDetails(pkg, Pricing(price)), selected, ProductInfo(product, pkg.credits))
        }
    }
}

/** The package an offer sells and its price. */
class OfferDetails(@JvmField val packageInfo: PackageInfo?, @JvmField val pricing: Pricing?)

/** An offer's pricing. */
class Pricing(private val priceInfo: PriceInfo?) {
    fun getPriceInfo(): PriceInfo? = priceInfo
}

/** A price: the currency and the amount in micros (millionths of the currency unit). */
class PriceInfo(@JvmField val currencyCode: String?, @JvmField val amountMicros: Long)

/** The store's product of an offer and the credits it gives. */
class ProductInfo(@JvmField val details: ProductDetails?, @JvmField val creditAmount: Long)

/** The views of an offer card (layout item_offer). */
class OfferBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val background: View,
    @JvmField val card: MaterialCardView,
    @JvmField val creditsLabel: TextView,
    @JvmField val freeLabel: TextView,
    @JvmField val priceLabel: TextView,
    @JvmField val selectedAnimation: ShapeableImageView,
    @JvmField val specificOfferAndDiscount: MaterialCardView,
    @JvmField val specificOfferText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** An offer card's holder: its views and what a tap on it does. */
class OfferAdapter(
    @JvmField val binding: OfferBinding,
    @JvmField val onOfferClick: (Any?) -> Any?,
) : ItemViewHolder(binding.root)

/** Told which offer was tapped. */
interface OfferSelectionListener : (Any?) -> Any?

/** Compares offer cards ([kind] 7: offers): the same package is the same card. */
class DiffCallback(@JvmField val kind: Int, @JvmField val flags: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Offer).details?.packageInfo?.id == (newItem as Offer).details?.packageInfo?.id

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        areItemsTheSame(oldItem, newItem) && (oldItem as Offer).selected == (newItem as Offer).selected &&
            oldItem.details?.pricing?.getPriceInfo()?.amountMicros == (newItem as Offer).details?.pricing?.getPriceInfo()?.amountMicros
}

/** A colour resource's value. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}

// endregion

// region Lists of the screen

/** A list of one-line text rows. */
open class TextRowsAdapter<T : Any>(private val text: (Context, T) -> CharSequence) :
    ListAdapter<T, ItemViewHolder>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(holder.itemView.context, getItem(position))
    }
}

/** A plan of the carousel: the credits of a package. */
data class PlanVariant(val credits: Long)

/** The plans the carousel shows: the paid packages of the catalog. */
object PlanFactory {
    @JvmStatic
    val variants: List<PlanVariant>
        get() = CreditCatalog.packages().filter { it.id != CreditCatalog.FREE_INTRO_ID }.map { PlanVariant(it.credits) }
}

/** The plan carousel. */
class PlanAdapter : TextRowsAdapter<PlanVariant>({ context, plan -> context.getString(R.string.credits_offer_amount, plan.credits.toString()) })

/** The FAQ list: each question with its answer. */
class FaqAdapter(diffCallback: Any?) : TextRowsAdapter<FaqItem>({ _, item -> "${item.title}\n${item.message}" }) {
    companion object {
        @JvmField
        val DIFF_CALLBACK: Any? = null
    }
}

/** The plan names list. */
class PlanVariantAdapter : TextRowsAdapter<String>({ _, name -> name })

/** Makes the plan names list. */
class PlanVariantAdapterProvider private constructor() : () -> PlanVariantAdapter {
    override fun invoke(): PlanVariantAdapter = PlanVariantAdapter()

    companion object {
        @JvmField
        val INSTANCE = PlanVariantAdapterProvider()
    }
}

/** A FAQ entry. */
class FaqItem(@JvmField val title: String, @JvmField val message: String) {
    override fun equals(other: Any?): Boolean = other is FaqItem && other.title == title && other.message == message

    override fun hashCode(): Int = title.hashCode() * 31 + message.hashCode()
}

/** A FAQ entry's string ids: question, answer and the answer's optional format argument. */
class OptionSpec(@JvmField val title: Any, @JvmField val desc: Any, @JvmField val arg: Any?)

/** A range of values with a default. */
class ValueRange(val min: Double, val max: Double, val default: Double)

/** The credits a question uses, as the FAQ tells it. */
object ChoiceValues {
    /** Credits a typical question uses: 1200 tokens at the credit rate. */
    @JvmField
    val defaults = ValueRange(0.0, 8000.0, 1200.0)

    @JvmStatic
    fun getValue(): Double = CoroutineHelper.tokensToCredits(defaults.default.toInt()) * CoroutineUtils.getScale()
}

/** Lets the plan carousel lay out again once the screen has settled, and shows its first plan. */
class PlanCarouselJob(
    private val binding: CreditsBinding,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.planCarousel.suppressLayout(false)
        binding.planCarousel.scrollToPosition(0)
    }
}

// endregion

// region Clicks, snackbar, calls

/** Shows the app's snackbars (SharedUi.showSnackbar); [onDismissed] runs when it goes away. */
object SnackbarFactory {
    @JvmStatic
    fun show(
        anchor: View,
        textRes: Int?,
        icon: Int,
        text: String?,
        animationMode: Int,
        textColor: Int,
        duration: Int,
        actionText: String?,
        owner: LifecycleOwner,
        message: String?,
        onAction: ((Any?) -> Any?)?,
        onDismissed: () -> Any?,
        mask: Int,
    ): AppSnackbar? = SharedUi.showSnackbar(
        anchor, textRes, icon, text, animationMode, textColor, duration, actionText, owner, message, onAction,
        { onDismissed() }, mask,
    )
}

/** Calls that may fail. */
object SafeCall {
    /** The supplier's value, or [fallback] when it throws. */
    @JvmStatic
    fun orNull(supplier: () -> Any?, fallback: Any?): Any? = runCatching { supplier() }.getOrElse { fallback }
}

/** The screens' view bindings by screen. */
object BindingFactories {
    @JvmField
    val creditsFragment: (View) -> CreditsBinding = { CreditsBinding.bind(it) }
}

/** The purchase flow was started (the store's purchase screen is up). */
object BillingFlowLaunched {
    override fun toString(): String = "BillingFlowLaunched"
}

/** Builds the parameters of one product of a purchase. */
class ProductParamsBuilder(unused: Any?) {
    var product: StoreProduct? = null
    var offerToken: String? = null
}

/** One product of a purchase and its offer token (Play Billing's ProductDetailsParams). */
class ProductParams(builder: ProductParamsBuilder) {
    val product: StoreProduct = builder.product!!
    val offerToken: String = builder.offerToken!!
}

/** A purchase's parameters (Play Billing's BillingFlowParams). */
class FlowParams {
    var hasPackageName: Boolean = false
    var accountId: Any? = null
    var profileId: Any? = null
    var updateParams: Any? = null
    var skuDetailsList: Any? = null
    var offerPersonalized: Boolean = false
    var productParamsList: Any? = null
}

/** What a purchase replaces (Play Billing's SubscriptionUpdateParams); nothing for credits. */
class UpdateParams {
    var oldPurchaseToken: Any? = null
    var replacementMode: Int = 0
    var prorationMode: Int = 0
    var originalExternalTransactionId: Any? = null
}

/** The view-model owner a producer gives ([kind] 4: the credits screen's). */
class ViewModelOwnerSource(private val producer: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}

/** The owner's view-model store. */
class ViewModelStoreSource(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

/** The creation extras a producer gives (else the owner's defaults). */
class CreationExtrasSource(
    private val producer: (() -> Any?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        producer?.invoke() as? CreationExtras
            ?: (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

/** The owner's view-model factory, else the fragment's. */
class ViewModelFactorySource(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

/** Shows each value of [flow] through [collector] while [owner] is started (SerializationHelper.observeFlow). */
fun observeFlow(owner: LifecycleOwner, flow: Any?, collector: Any) = SerializationHelper.observeFlow(owner, flow, collector)

/** The fragment's lazy view model of [viewModelClass] (fragment-ktx createViewModelLazy). */
fun <VM : ViewModel> createViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: (() -> ViewModelProvider.Factory)?,
): Lazy<VM> = fragment.fragmentViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

// endregion
