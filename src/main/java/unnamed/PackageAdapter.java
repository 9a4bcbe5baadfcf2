/*
 * List adapter that shows credit offers as selectable cards. onCreateViewHolder inflates
 * item_offer, checks that each required child view exists, and wraps the views in an OfferBinding.
 * An OfferAdapter holds that binding together with the selection callback. onBindViewHolder fills
 * the binding from an Offer: credit amount, a locale-formatted price converted from micros or a
 * free label, an optional offer banner, and selection styling. The free intro package is styled
 * apart: when selected it gets a tertiary stroke, but no primary text color and no selection
 * animation.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PackageAdapter extends ListAdapterBase {
    /**
     * A single differ instance is shared by every adapter of this class and handed to the base
     * list adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(7, 0);
    /**
     * Selection listener that is given to each OfferAdapter built in onCreateViewHolder.
     */
    public final Function1 callback;

    public PackageAdapter(OfferSelectionListener listener) {
        super(DIFF_CALLBACK);
        this.callback = listener;
    }

    @Override // unnamed.ListAdapterBase
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // These casts rely on onCreateViewHolder building only OfferAdapter holders and on the
        // list holding only Offer items.
        OfferAdapter offerAdapter = (OfferAdapter) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Offer offer = (Offer) item;
        OfferBinding offerBinding = offerAdapter.binding;
        Context context = offerBinding.root.getContext();
        OfferDetails offerDetails = offer.details;
        PackageInfo packageInfo = offerDetails != null ? offerDetails.packageInfo : null;
        // Only the package id "app_free_intro_package" counts as the free intro; missing details
        // or package info make this false.
        boolean isFreeIntro = Intrinsics.areEqual(packageInfo != null ? packageInfo.id : null, "app_free_intro_package");
        PackageInfo packageInfo2 = offerDetails != null ? offerDetails.packageInfo : null;
        // The credit count is a format argument and may be null when details or package info are
        // missing.
        offerBinding.creditsLabel.setText(context.getString(R.string.credits_offer_amount, packageInfo2 != null ? packageInfo2.credits : null));
        // The free intro shows no one-time caption.
        String string = isFreeIntro ? "" : context.getString(R.string.credits_offer_one_time);
        TextView textView = offerBinding.freeLabel;
        textView.setText(string);
        // Stays null, which leaves the price label empty, when there is no pricing, no price info,
        // no currency code, or formatting fails.
        String str = null;
        if (isFreeIntro) {
            str = context.getString(R.string.credits_offer_free);
        } else {
            Pricing pricing = offerDetails != null ? offerDetails.pricing : null;
            if (pricing != null) {
                PriceInfo priceInfo = pricing.getPriceInfo();
                String currencyCode = priceInfo != null ? priceInfo.currencyCode : null;
                if (currencyCode != null) {
                    // An unknown currency code makes Currency.getInstance throw
                    // IllegalArgumentException outside the try below.
                    Currency currency = Currency.getInstance(currencyCode);
                    // The default locale's currency format with its currency replaced: symbol
                    // placement follows the locale, while the symbol follows the price's currency.
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                    currencyInstance.setCurrency(currency);
                    PriceInfo priceInfo2 = pricing.getPriceInfo();
                    // Stays null if the second getPriceInfo call returns null; formatting null
                    // then throws inside the try, and the label ends up null.
                    BigDecimal scale = null;
                    boolean hasCurrency = true;
                    if (priceInfo2 != null) {
                        // Prices are stored in micros.
                        BigDecimal amount = new BigDecimal(String.valueOf(priceInfo2.amountMicros / 1000000.0d));
                        hasCurrency = currency != null;
                        if (hasCurrency) {
                            // Truncates to the currency's fraction digits, e.g. 1234567 micros
                            // gives 1.234567, and USD's 2 digits with DOWN give 1.23, not a
                            // rounded value.
                            scale = amount.setScale(currency.getDefaultFractionDigits(), RoundingMode.DOWN);
                        }
                    }
                    if (hasCurrency) {
                        Object formatted;
                        // A formatting exception becomes a Failure value, is logged, and is then
                        // mapped to null, so a bad price clears the label instead of breaking the
                        // bind.
                        try {
                            formatted = currencyInstance.format(scale);
                        } catch (Throwable e) {
                            formatted = CoroutineHelper.createFailure(e);
                        }
                        Throwable error = ResultBox.exceptionOrNull(formatted);
                        if (error != null) {
                            AppLogger.INSTANCE.error(error);
                        }
                        if (formatted instanceof kotlin.Result.Failure) {
                            formatted = null;
                        }
                        str = (String) formatted;
                    }
                }
            }
        }
        offerBinding.priceLabel.setText(str);
        String offerText = null;
        if (offerDetails != null) {
            PackageInfo packageInfo3 = offerDetails.packageInfo;
            if (packageInfo3 != null) {
                offerText = packageInfo3.offerText;
            }
        }
        // The banner is hidden with alpha 0 rather than visibility, so it keeps its layout space
        // when the offer text is null or blank.
        float alpha = (offerText == null || StringsKt.isBlank(offerText)) ? 0.0f : 1.0f;
        ((MaterialCardView) offerBinding.specificOfferAndDiscount).setAlpha(alpha);
        offerBinding.specificOfferText.setText(offerText);
        boolean isSelected = offer.selected;
        // Selected paid offer: the selected stroke color; selected free intro: theme
        // colorTertiary; unselected: the plain stroke color.
        int strokeColor = (!isSelected || isFreeIntro) ? (!isSelected || !isFreeIntro) ? ColorResolver.getColor(context, R.color.credits_offer_stroke) : LauncherService.resolveColorAttribute(context, R.attr.colorTertiary) : ColorResolver.getColor(context, R.color.credits_offer_stroke_selected);
        // Only a selected paid offer gets colorPrimary credit text; every other case uses
        // colorOnSurface.
        int textColor = (!isSelected || isFreeIntro) ? LauncherService.resolveColorAttribute(context, R.attr.colorOnSurface) : LauncherService.resolveColorAttribute(context, R.attr.colorPrimary);
        // Stroke width in dp: 3 when selected, 1 otherwise.
        float strokeWidth = (isSelected ? 3 : 1) * Resources.getSystem().getDisplayMetrics().density;
        MaterialCardView materialCardView = offerBinding.card;
        materialCardView.setStrokeColor(strokeColor);
        // Uses the system density, e.g. at 2.75 a selected 3 dp stroke is 8.25 px, cut to 8 by the
        // int cast.
        materialCardView.setStrokeWidth((int) strokeWidth);
        offerBinding.creditsLabel.setTextColor(textColor);
        ShapeableImageView shapeableImageView = (ShapeableImageView) offerBinding.selectedAnimation;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "selectedAnimation");
        // The selection animation is visible only for a selected offer that is not the free intro.
        shapeableImageView.setVisibility(!isSelected || isFreeIntro ? View.GONE : View.VISIBLE);
        // A new listener is attached on every bind, so a recycled card dispatches the offer
        // currently bound to it.
        materialCardView.setOnClickListener(new ClickDispatcher(7, offerAdapter, offer));
    }

    @Override // unnamed.ListAdapterBase
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false);
        // id follows each lookup so the exception below names the first missing view, e.g.
        // offer_price_label if that child is absent.
        int id = R.id.offer_background;
        View background = BundleFactory.findChildViewById(view, R.id.offer_background);
        if (background != null) {
            id = R.id.offer_card;
            MaterialCardView materialCardView = (MaterialCardView) BundleFactory.findChildViewById(view, R.id.offer_card);
            if (materialCardView != null) {
                id = R.id.offer_credits_label;
                TextView textView = (TextView) BundleFactory.findChildViewById(view, R.id.offer_credits_label);
                if (textView != null) {
                    id = R.id.offer_free_label;
                    TextView textView2 = (TextView) BundleFactory.findChildViewById(view, R.id.offer_free_label);
                    if (textView2 != null) {
                        id = R.id.offer_price_label;
                        TextView textView3 = (TextView) BundleFactory.findChildViewById(view, R.id.offer_price_label);
                        if (textView3 != null) {
                            id = R.id.offer_selected_animation;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) BundleFactory.findChildViewById(view, R.id.offer_selected_animation);
                            if (shapeableImageView != null) {
                                id = R.id.offer_specific_offer_and_discount;
                                MaterialCardView materialCardView2 = (MaterialCardView) BundleFactory.findChildViewById(view, R.id.offer_specific_offer_and_discount);
                                if (materialCardView2 != null) {
                                    id = R.id.offer_specific_offer_text;
                                    TextView textView4 = (TextView) BundleFactory.findChildViewById(view, R.id.offer_specific_offer_text);
                                    if (textView4 != null) {
                                        id = R.id.offer_sparkle;
                                        // offer_sparkle must exist but is not kept in the binding.
                                        if (((ImageView) BundleFactory.findChildViewById(view, R.id.offer_sparkle)) != null) {
                                            return new OfferAdapter(new OfferBinding((ConstraintLayout) view, background, materialCardView, textView, textView2, textView3, shapeableImageView, materialCardView2, textView4), this.callback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
