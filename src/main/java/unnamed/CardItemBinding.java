/*
 * View binding for the card_item layout. inflate builds the view tree and hands its root to bind,
 * which looks up five child views by id and wraps them together with the root. If a child is
 * absent, bind throws a NullPointerException naming the first missing id. The three constructors
 * differ only in the order and types of their parameters; bind uses the one taking Lottie and card
 * views.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView;
    public final View divider;
    public final ImageView iconView;
    public final View overlayView;
    public final TextView titleView;

    /**
     * Constructor that takes the divider as an ImageView, stored in the View-typed divider field.
     */
    public CardItemBinding(ConstraintLayout root, ImageView icon, MaterialCardView card, TextView title,
            View overlay, ImageView divider) {
        this.rootView = root;
        this.iconView = icon;
        this.cardView = card;
        this.titleView = title;
        this.overlayView = overlay;
        this.divider = divider;
    }

    /**
     * Same fields as the previous constructor, with the parameters in a different order.
     */
    public CardItemBinding(ConstraintLayout root, ImageView icon, ImageView divider, MaterialCardView card,
            TextView title, View overlay) {
        this.rootView = root;
        this.iconView = icon;
        this.divider = divider;
        this.cardView = card;
        this.titleView = title;
        this.overlayView = overlay;
    }

    public CardItemBinding(ConstraintLayout root, LottieAnimationView icon, TextView title, MaterialCardView card,
            MaterialCardView divider, LottieAnimationView overlay) {
        this.rootView = root;
        this.iconView = icon;
        this.titleView = title;
        this.cardView = card;
        this.divider = divider;
        this.overlayView = overlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so that inflate returns the layout root for
        // bind; attaching is done separately below, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View rootView) {
        // layoutId always holds the id currently being looked up, so the exception below names the
        // first view that was not found.
        int layoutId = R.id.icon;
        LottieAnimationView iconView = (LottieAnimationView) BundleFactory.findChildViewById(rootView, R.id.icon);
        
        if (iconView != null) {
            layoutId = R.id.title;
            TextView titleView = (TextView) BundleFactory.findChildViewById(rootView, R.id.title);
            
            if (titleView != null) {
                layoutId = R.id.card;
                MaterialCardView cardView = (MaterialCardView) BundleFactory.findChildViewById(rootView, R.id.card);
                
                if (cardView != null) {
                    layoutId = R.id.divider;
                    MaterialCardView dividerView = (MaterialCardView) BundleFactory.findChildViewById(rootView, R.id.divider);
                    
                    if (dividerView != null) {
                        layoutId = R.id.overlay;
                        LottieAnimationView overlayView = (LottieAnimationView) BundleFactory.findChildViewById(rootView, R.id.overlay);
                        
                        if (overlayView != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root is
                            // another type fails here with ClassCastException.
                            return new CardItemBinding((ConstraintLayout) rootView, iconView, titleView, cardView, dividerView, overlayView);
                        }
                    }
                }
            }
        }
        
        // Reached when any lookup returns null, for example when the card is missing after the
        // icon and title were found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(layoutId));
    }
}
