package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.ChatFragment;
import ai.coaching.advise.gurus.models.AppUser;

import android.view.View;

/**
 * Click listener of the chat home's start buttons (ChatViewUpdater mode 1 sets it with the current
 * user): without a signed-in user the account screen opens to sign in, otherwise the guru choice
 * that starts a new chat. The variant names the button (0 beside the previous chats, 1 the no-chats
 * button, 2 the new-chat button); all act the same.
 */
public final class AccountClickListener implements View.OnClickListener {

    public final AppUser user;
    public final ChatFragment fragment;
    public final int variant;

    public AccountClickListener(AppUser user, ChatFragment fragment, int variant) {
        this.user = user;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        int destination = this.user == null ? R.id.accountOwner : R.id.gurusFragment;
        NavigationHelper.navigate(this.fragment, destination, false, NavigationHelper.defaultOptions, null, 0);
    }
}
