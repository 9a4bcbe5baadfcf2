/*
 * Gives typed access to the credits screen's views, all found by id under one root view. inflate
 * builds the fragment_credits layout and hands its root to bind, which looks up the views passed
 * to the constructor. The fields in the class body are looked up by their initializers when the
 * object is built. Repeated row layouts are wrapped through CreditsRow.bind on their own sub-view,
 * and the purchase card is wrapped in a BindingVariant. The same root is returned by getRoot.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** View binding of fragment_credits, the credits screen. */
class CreditsBinding private constructor(
    private val rootView: View,
    @JvmField val backButton: ImageView,
    @JvmField val planContainer: CreditsRow,
    @JvmField val resetPurchase: TextView,
    @JvmField val resetHelp: TextView,
    @JvmField val feedbackContainer: CreditsRow,
    @JvmField val featureRowPopular: CreditsRow,
    @JvmField val featureRowUnpopular: CreditsRow,
    @JvmField val planCarousel: RecyclerView,
    @JvmField val heroHead: TextView,
    @JvmField val tierAnchors: RecyclerView,
    @JvmField val howItWorks: CreditsRow,
    @JvmField val manageSubscriptions: CreditsRow,
    @JvmField val billingTips: CreditsRow,
    @JvmField val recentCreditPackages: RecyclerView,
    @JvmField val variantsList: RecyclerView,
    @JvmField val guideline: View,
    @JvmField val creditInfoCard: MaterialCardView,
    @JvmField val creditsText: TextView,
    @JvmField val loadingText: TextView,
    @JvmField val googlePlayConnectedText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val loginButton: MaterialButton,
    @JvmField val buyButton: MaterialButton,
    @JvmField val actionText: TextView,
    @JvmField val faqList: RecyclerView,
) : ViewBinding {
    /* The views ActionDispatcher kind 2 (the rendering of the credits state) reads; the
     * screen renders its state through it as BindingStateRenderer. */
    @JvmField val googlePlayIcon: ImageView = rootView.findViewById(R.id.credits_google_play_icon)
    /**
     * Body initializers run after the constructor has stored rootView, so these lookups can search
     * the whole inflated tree; they run in the order they are written.
     */
    @JvmField val licenseContent: View = rootView.findViewById(R.id.credits_license_content)
    /**
     * Each row shares the credits_row_* ids, so CreditsRow.bind gets the wrapper view and searches
     * only that subtree. For example, the icon of topCardWrapper and the icon of secondCardWrapper
     * are then different views even though both use the id credits_row_icon.
     */
    @JvmField val topCardWrapper: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_top_card_wrapper))
    @JvmField val secondCardWrapper: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_second_card_wrapper))
    @JvmField val hushPitchPoints: View = rootView.findViewById(R.id.credits_hush_pitch_points)
    /**
     * The three payment cards are bound the same way as the wrappers above, each scoped to its own
     * container id.
     */
    @JvmField val paymentCardA: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_payment_card_a))
    @JvmField val paymentCardB: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_payment_card_b))
    @JvmField val paymentCardC: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_payment_card_c))
    /** The offers list: the packages the fragment's packages adapter shows. */
    @JvmField val creditsList: RecyclerView = recentCreditPackages
    /**
     * These plain lookups search the whole screen, so each id must be unique in fragment_credits.
     */
    @JvmField val womanWithPhone: ImageView = rootView.findViewById(R.id.credits_woman_with_phone)
    /**
     * The found view goes to the private purchaseItem helper, whose parameter is a
     * ConstraintLayout. The credits_purchase_item view must therefore be a ConstraintLayout, and
     * its child views are searched inside it only.
     */
    @JvmField val purchaseItem: BindingVariant = purchaseItem(rootView.findViewById(R.id.credits_purchase_item))
    /**
     * Looked up like the other single views, from the root of the whole screen.
     */
    @JvmField val loadingGooglePlayAnim: View = rootView.findViewById(R.id.credits_loading_google_play_anim)
    /**
     * The bottom banner is another CreditsRow, scoped to its own container like the payment cards.
     */
    @JvmField val bottomBanner: CreditsRow = CreditsRow.bind(rootView.findViewById(R.id.credits_bottom_banner))
    @JvmField val arrow: ImageView = rootView.findViewById(R.id.credits_arrow)
    @JvmField val backgroundView: View = rootView.findViewById(R.id.credits_background_view)
    /**
     * actionLabel is found separately from actionText, which the constructor receives; the two
     * fields come from different ids.
     */
    @JvmField val actionLabel: TextView = rootView.findViewById(R.id.credits_action_label)

    /**
     * For a binding made by inflate, this is the inflated fragment_credits root. For a binding
     * made by bind, it is whatever view was passed in.
     */
    override fun getRoot(): View = rootView

    /**
     * Both factories end in bind, so a binding built either way sees the same views.
     */
    companion object {
        /** The purchase card (layout credits_purchase_item) as BindingVariant's variant 2. */
        private fun purchaseItem(root: ConstraintLayout): BindingVariant = BindingVariant(
            root,
            root.findViewById<ImageView>(R.id.credits_purchase_item_image),
            root.findViewById<MaterialCardView>(R.id.credits_purchase_item_card),
            root.findViewById<TextView>(R.id.credits_purchase_item_title),
            root.findViewById<TextView>(R.id.credits_purchase_item_subtitle),
            root.findViewById<LinearLayout>(R.id.credits_purchase_item_action),
            root.findViewById<View>(R.id.credits_purchase_item_indicator),
            root.findViewById<View>(R.id.credits_purchase_item_footer),
            root.findViewById<ImageView>(R.id.credits_purchase_item_badge),
        )

        /**
         * Exposed as a static method so Java code can call CreditsBinding.inflate directly.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CreditsBinding {
            // The layout is always inflated unattached, but the parent is still passed so the root
            // gets layout params suited to that parent.
            val root = inflater.inflate(R.layout.fragment_credits, parent, false)
            // The attach step is done here by hand. When parent is null, nothing is added even if
            // attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The lookups happen after the optional attach, and they search only the inflated
            // root.
            return bind(root)
        }

        /**
         * Every id below must be present under the given view; bind does no check of its own
         * before building the binding.
         */
        @JvmStatic
        fun bind(view: View): CreditsBinding = CreditsBinding(
            view,
            view.findViewById(R.id.credits_back_button),
            CreditsRow.bind(view.findViewById(R.id.credits_plan_container)),
            view.findViewById(R.id.credits_reset_purchase),
            view.findViewById(R.id.credits_reset_help),
            CreditsRow.bind(view.findViewById(R.id.credits_feedback_container)),
            CreditsRow.bind(view.findViewById(R.id.credits_feature_row_popular)),
            CreditsRow.bind(view.findViewById(R.id.credits_feature_row_unpopular)),
            view.findViewById(R.id.credits_plan_carousel),
            view.findViewById(R.id.credits_hero_head),
            view.findViewById(R.id.credits_tier_anchors),
            CreditsRow.bind(view.findViewById(R.id.credits_how_it_works)),
            CreditsRow.bind(view.findViewById(R.id.credits_manage_subscriptions)),
            CreditsRow.bind(view.findViewById(R.id.credits_billing_tips)),
            view.findViewById(R.id.credits_recent_credit_packages),
            view.findViewById(R.id.credits_variants_list),
            view.findViewById(R.id.credits_guideline),
            view.findViewById(R.id.credits_credit_info_card),
            view.findViewById(R.id.credits_credits_text),
            view.findViewById(R.id.credits_loading_text),
            view.findViewById(R.id.credits_google_play_connected_text),
            view.findViewById(R.id.credits_subtitle_text),
            view.findViewById(R.id.credits_login_button),
            view.findViewById(R.id.credits_buy_button),
            view.findViewById(R.id.credits_action_text),
            view.findViewById(R.id.credits_faq_list),
        )
    }
}

/** The credits screen's binding under the name CreditsFragment imports. */
typealias FragmentCreditsBinding = CreditsBinding

/** A row of the credits screen (feature rows, plan, feedback and help rows): icon, card and two texts. */
class CreditsRow private constructor(
    private val rootView: View,
    @JvmField val icon: ImageView,
    @JvmField val card: MaterialCardView,
    @JvmField val labelText: TextView,
    @JvmField val sublabelText: TextView,
) : ViewBinding {
    /** The plan row's tap target. */
    @JvmField val currentPlan: View = card

    /** The feedback row's rating card. */
    @JvmField val ratingCard: View = card

    /**
     * This is the same view that getRoot returns, exposed as a field for callers that read root
     * directly.
     */
    @JvmField val root: View = rootView

    /**
     * Returns the view given to bind, which is the row's wrapper rather than the whole screen.
     */
    override fun getRoot(): View = rootView

    /**
     * Rows are only made through bind, because the constructor is private.
     */
    companion object {
        /**
         * The four ids are searched inside the given view, so the same row layout can be bound
         * many times on one screen.
         */
        @JvmStatic
        fun bind(view: View): CreditsRow = CreditsRow(
            view,
            view.findViewById(R.id.credits_row_icon),
            view.findViewById(R.id.credits_row_card),
            view.findViewById(R.id.credits_row_label),
            view.findViewById(R.id.credits_row_sublabel),
        )
    }
}
