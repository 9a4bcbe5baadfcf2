/*
 * RecyclerView adapter that shows guru profiles as cards. `onCreateViewHolder` inflates the card
 * layout and collects its six required child views into a `ProfileCardBinding`. If any child is
 * missing, it throws an exception naming that view. `onBindViewHolder` fills the binding from the
 * `GuruItem` at the position, colouring the heart icon and name by favourite state. It then
 * attaches fresh click listeners for the heart and for the whole card.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends ListAdapterBase {

    public final Function1 onFavoriteClick;
    public final Function1 onCardClick;

    /**
     * One diff callback is shared by every adapter instance and handed to the base list adapter.
     */
    public static final ProfileDiffCallback DIFF_CALLBACK = new ProfileDiffCallback(6, 0);

    public ProfileAdapter(ProfileClickCallback onFavoriteClick, ProfileClickCallback onCardClick) {
        super(DIFF_CALLBACK);
        this.onFavoriteClick = onFavoriteClick;
        this.onCardClick = onCardClick;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflation.inflate(parent, R.layout.profile_card, parent, false);
        // Look up each required child view, remembering the id of the first one that is missing.
        int missingId = R.id.profile_card_view;
        // `missingId` is set before each lookup, so a failure leaves it naming the view that was
        // not found. For example, a layout lacking `profile_badge` passes the first three checks,
        // sets `missingId` at the badge step, and falls through to the throw.
        MaterialCardView cardView = (MaterialCardView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_card_view);
        if (cardView != null) {
            missingId = R.id.profile_avatar;
            ImageView firstImageView = (ImageView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_avatar);
            if (firstImageView != null) {
                missingId = R.id.profile_favorite;
                ImageView secondImageView = (ImageView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_favorite);
                if (secondImageView != null) {
                    missingId = R.id.profile_badge;
                    ImageView thirdImageView = (ImageView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_badge);
                    if (thirdImageView != null) {
                        missingId = R.id.profile_name;
                        TextView firstTextView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_name);
                        if (firstTextView != null) {
                            missingId = R.id.profile_profession;
                            TextView secondTextView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.profile_profession);
                            if (secondTextView != null) {
                                // The layout's root must be a ConstraintLayout, otherwise this
                                // cast fails with a ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) itemView;
                                ProfileCardBinding binding = new ProfileCardBinding(layout, cardView, firstImageView,
                                        secondImageView, thirdImageView, firstTextView, secondTextView);
                                return new ProfileViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` gives the full resource name, which makes the message easier to trace
        // than a bare integer id.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // The cast relies on every holder having come from `onCreateViewHolder` above.
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final GuruItem guru = (GuruItem) item;

        ProfileCardBinding binding = profileViewHolder.binding;

        TextView nameTextView = (TextView) binding.name;
        PersonaType persona = guru.persona;
        nameTextView.setText(persona.getFirstName());
        ((TextView) binding.profession).setText(persona.getProfession());
        ((ImageView) binding.avatar).setImageResource(guru.avatarRes);

        ImageView favoriteImageView = (ImageView) binding.favorite;
        // A favourite shows the filled heart and an unmarked guru shows the outline.
        favoriteImageView.setImageResource(guru.favorite ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline);

        // The same colour tints the heart and the name, teal for favourites and muted grey
        // otherwise.
        int colorRes = guru.favorite ? R.color.teal_primary : R.color.grey_muted_color;
        // The card root's context resolves the colour, so the result follows that view's theme and
        // configuration.
        Context context = ((ConstraintLayout) profileViewHolder.binding.cardLayout).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int color = ContextCompat.getColor(context, colorRes);

        favoriteImageView.setColorFilter(color);
        ((TextView) binding.name).setTextColor(color);

        ProfileAdapter adapter = profileViewHolder.adapter;
        // New listeners are attached on every bind, so a recycled card always acts on its current
        // guru. The trailing 0 and 1 let one listener class tell the heart tap from the card tap.
        favoriteImageView.setOnClickListener(new ProfileClickListener(adapter, guru, 0));
        ((ConstraintLayout) profileViewHolder.binding.cardLayout).setOnClickListener(new ProfileClickListener(adapter, guru, 1));
    }
}
