/*
 * Holds the views of one of five layouts behind a single ViewBinding type, and the constructor
 * used picks the layout and records its number in variant (0 to 4). Each constructor fills the
 * same nine View-typed fields, but the widget behind a field differs by variant: card is a
 * MaterialCardView in variants 0, 2, 3 and 4 and a Guideline in variant 1. Callers should check
 * variant before casting any field to a concrete widget type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BindingVariant implements ViewBinding {

    /**
     * Returned by getRoot(); a ConstraintLayout in variants 0 to 3 and a Guideline in variant 4.
     */
    public final View root;
    /**
     * Set to a fixed value by each constructor and never changed; it is the only record of which
     * concrete types sit behind the View-typed fields.
     */
    public final int variant;

    public final View card;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * A MaterialCardView in variants 0 and 4, a TextView in 1, a LinearLayout in 2 and a
     * MaterialButton in 3.
     */
    public final View actionButton;

    /**
     * A CircularProgressIndicator in variants 0 and 4, a plain View in 1 and 2, and a Guideline in
     * 3.
     */
    public final View indicator;

    /**
     * A CircularProgressIndicator in variant 0, a TextView in 1, a plain View in 2 and a Guideline
     * in 3 and 4.
     */
    public final View footer;

    /**
     * A ShapeableImageView in variant 1, a MaterialButton in 3, and an ImageView in 0, 2 and 4.
     */
    public final View badgeImage;

    /** Variant 0 (the Appfinity app row): the banner (image) and the app icon (badgeImage). */
    public ImageView appBanner;

    /**
     * Not final, and assigned only by the variant-0 constructor, so appBanner and appIcon stay
     * null in variants 1 to 4.
     */
    public ImageView appIcon;

    public BindingVariant(
            ConstraintLayout root,
            ImageView image,
            MaterialCardView card,
            ImageView badgeImage,
            MaterialCardView actionButton,
            TextView titleText,
            TextView subtitleText,
            CircularProgressIndicator indicator,
            CircularProgressIndicator footer) {
        // image and badgeImage are both ImageView parameters here, so passing them in swapped
        // order compiles without error.
        this.variant = 0;
        this.root = root;
        this.card = card;
        this.image = image;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.indicator = indicator;
        this.footer = footer;
        // These hold the same view objects as image and badgeImage, so a change made through
        // either name shows in both.
        this.appBanner = image;
        this.appIcon = badgeImage;
    }

    public BindingVariant(
            ConstraintLayout root,
            TextView titleText,
            ShapeableImageView badgeImage,
            ImageView image,
            Guideline card,
            TextView subtitleText,
            TextView actionButton,
            View indicator,
            TextView footer) {
        this.variant = 1;
        this.root = root;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.image = image;
        this.card = card;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.footer = footer;
    }

    public BindingVariant(
            ConstraintLayout root,
            ImageView image,
            MaterialCardView card,
            TextView titleText,
            TextView subtitleText,
            LinearLayout actionButton,
            View indicator,
            View footer,
            ImageView badgeImage) {
        this.variant = 2;
        this.root = root;
        this.image = image;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.footer = footer;
        this.badgeImage = badgeImage;
    }

    public BindingVariant(
            ConstraintLayout root,
            MaterialButton badgeImage,
            MaterialButton actionButton,
            Guideline indicator,
            ImageView image,
            MaterialCardView card,
            Guideline footer,
            TextView titleText,
            TextView subtitleText
    ) {
        // badgeImage and actionButton are both MaterialButton, and indicator and footer are both
        // Guideline, so either pair can be swapped by a caller without a compile error.
        this.variant = 3;
        this.root = root;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.image = image;
        this.card = card;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public BindingVariant(
            MaterialCardView card,
            Guideline root,
            TextView titleText,
            ImageView image,
            ImageView badgeImage,
            CircularProgressIndicator indicator,
            MaterialCardView actionButton,
            Guideline footer,
            TextView subtitleText
    ) {
        // The only variant whose root is a Guideline rather than a ConstraintLayout, and the only
        // one that takes card as its first argument.
        this.variant = 4;
        this.card = card;
        this.root = root;
        this.titleText = titleText;
        this.image = image;
        this.badgeImage = badgeImage;
        this.indicator = indicator;
        this.actionButton = actionButton;
        this.footer = footer;
        this.subtitleText = subtitleText;
    }

    /**
     * The root as each constructor stored it: a ConstraintLayout, or a Guideline in variant 4.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

}
