/*
 * Kotlin function object that updates a chat screen's views through a ChatFragmentBinding. With
 * mode 0 the argument is a chat list: its emptiness switches between the list views and the
 * empty-state views, and then the list goes to the fragment's ConversationAdapter. Otherwise the
 * argument is an AppUser, possibly null, which sets the start-button click listeners, the greeting
 * and credits texts, and the visibility of the account and credits buttons.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.ChatFragment;
import ai.coaching.advise.gurus.models.AppUser;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatViewUpdater extends Lambda implements Function1 {

        // 0 updates the chat list views, any other value the user header.
        public final int mode;
        public final ChatFragmentBinding binding;
        public final ChatFragment fragment;

        /**
         * super(1) declares the arity of this one-argument function.
         */
        public ChatViewUpdater(ChatFragmentBinding binding, ChatFragment fragment, int mode) {
            super(1);
            this.mode = mode;
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            boolean loggedIn;
            Unit unit = Unit.INSTANCE;
            // Starts true so that a null list counts as no chats, the same as an empty one.
            boolean noChats = true;
            // Both branches start hidden and switch to visible only when their condition holds.
            int visibility = View.GONE;
            ChatFragment chatFragment = this.fragment;
            ChatFragmentBinding chatFragmentBinding = this.binding;
            switch (this.mode) {
                case 0:
                    List list = (List) obj;
                    if (list != null && !list.isEmpty()) {
                        noChats = false;
                    }
                    boolean hasChats = !noChats;
                    // Views tied to hasChats show only when there is at least one chat, while
                    // startChatButtonNoChats and chatPlaceholderImg take the opposite state, so
                    // exactly one of the two sets is visible.
                    View newChatText = chatFragmentBinding.newChatText;
                    Intrinsics.checkNotNullExpressionValue(newChatText, "newChatText");
                    newChatText.setVisibility(hasChats ? View.VISIBLE : View.GONE);
                    View startChatButtonNoChats = chatFragmentBinding.startChatButtonNoChats;
                    Intrinsics.checkNotNullExpressionValue(startChatButtonNoChats, "startChatButtonNoChats");
                    startChatButtonNoChats.setVisibility(noChats ? View.VISIBLE : View.GONE);
                    View startChatButton = chatFragmentBinding.startChatButton;
                    Intrinsics.checkNotNullExpressionValue(startChatButton, "startChatButton");
                    startChatButton.setVisibility(hasChats ? View.VISIBLE : View.GONE);
                    View continueChatText = chatFragmentBinding.continueChatText;
                    Intrinsics.checkNotNullExpressionValue(continueChatText, "continueChatText");
                    continueChatText.setVisibility(hasChats ? View.VISIBLE : View.GONE);
                    View previousChatItemsBg = chatFragmentBinding.previousChatItemsBg;
                    Intrinsics.checkNotNullExpressionValue(previousChatItemsBg, "previousChatItemsBg");
                    previousChatItemsBg.setVisibility(hasChats ? View.VISIBLE : View.GONE);
                    View chatPlaceholderImg = chatFragmentBinding.chatPlaceholderImg;
                    Intrinsics.checkNotNullExpressionValue(chatPlaceholderImg, "chatPlaceholderImg");
                    chatPlaceholderImg.setVisibility(noChats ? View.VISIBLE : View.GONE);
                    View previousChatItems = chatFragmentBinding.previousChatItems;
                    Intrinsics.checkNotNullExpressionValue(previousChatItems, "previousChatItems");
                    if (hasChats) {
                        visibility = View.VISIBLE;
                    }
                    previousChatItems.setVisibility(visibility);
                    ((ConversationAdapter) chatFragment.messageAdapter.getValue()).setChats(list);
                    return unit;
                default:
                    AppUser appUser = (AppUser) obj;
                    // Both start buttons get an AccountClickListener for the same user: the normal
                    // button with 0 and the empty-state button with 1.
                    chatFragmentBinding.startChatButton.setOnClickListener(new AccountClickListener(appUser, chatFragment, 0));
                    AccountClickListener accountClickListener = new AccountClickListener(appUser, chatFragment, 1);
                    chatFragmentBinding.startChatButtonNoChats.setOnClickListener(accountClickListener);
                    String greeting;
                    // A null user gets chat_greeting_no_user. Otherwise the capitalized first name
                    // fills chat_greeting_user, with an empty string used when there is no first
                    // name.
                    if (appUser == null) {
                        greeting = chatFragment.getString(R.string.chat_greeting_no_user);
                    } else {
                        String firstName = appUser.getFirstName();
                        String displayName = firstName != null ? StringExtensions.capitalize(firstName) : null;
                        greeting = chatFragment.getString(R.string.chat_greeting_user, new Object[]{displayName == null ? "" : displayName});
                    }
                    Intrinsics.checkNotNull(greeting);
                    chatFragmentBinding.greetingText.setText(greeting);
                    // The same greeting goes to both layouts, so the header matches whether or not
                    // chats exist.
                    chatFragmentBinding.greetingTextNoChats.setText(greeting);
                    if (appUser == null) {
                        loggedIn = false;
                    } else {
                        loggedIn = true;
                    }
                    View accountInfoButton = chatFragmentBinding.accountInfoButton;
                    Intrinsics.checkNotNullExpressionValue(accountInfoButton, "accountInfoButton");
                    // The account info button shows only when no user is present.
                    accountInfoButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
                    Long credits;
                    String creditsText;
                    // Falls back to "?" when there is no user or no credit count; otherwise the
                    // Long is printed in decimal, so 42 becomes "42".
                    if (appUser == null || (credits = appUser.getCredits()) == null || (creditsText = credits.toString()) == null) {
                        creditsText = "?";
                    }
                    chatFragmentBinding.creditsText.setText(creditsText);
                    View creditsInfoButton = chatFragmentBinding.creditsInfoButton;
                    Intrinsics.checkNotNullExpressionValue(creditsInfoButton, "creditsInfoButton");
                    // The credits info button is the inverse of the account info button: it is
                    // visible only for a present user.
                    if (loggedIn) {
                        visibility = View.VISIBLE;
                    }
                    creditsInfoButton.setVisibility(visibility);
                    return unit;
            }
        }
    }
