/*
 * Gives typed access to the chat_fragment layout's views. inflate creates the layout and hands its
 * root to bind. bind looks up every required child by id, throws on the first one absent, and
 * casts each to its field's type before calling the private constructor. The included status view
 * is wrapped in the nested StatusBinding, so its root is reached through statusBinding. A binding
 * is fixed once built: all fields are final and set only in the constructor.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of chat_fragment: the chat home with its loading status (chat_status), the list of
 * previous chats with its title, the greeting, the start buttons and the credits chip.
 */
public final class ChatFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final StatusBinding statusBinding;
    public final View listAndTitle;
    public final TextView greetingText;
    public final TextView greetingTextNoChats;
    public final View accountInfoButton;
    public final TextView creditsText;
    public final View creditsInfoButton;
    public final View newChatText;
    public final View chatPlaceholderImg;
    public final View startChatButtonNoChats;
    public final View startChatButton;
    public final View continueChatText;
    public final View previousChatItemsBg;
    public final RecyclerView previousChatItems;

    private ChatFragmentBinding(FrameLayout rootView, StatusBinding statusBinding, View listAndTitle, TextView greetingText,
                                TextView greetingTextNoChats, View accountInfoButton, TextView creditsText, View creditsInfoButton,
                                View newChatText, View chatPlaceholderImg, View startChatButtonNoChats, View startChatButton,
                                View continueChatText, View previousChatItemsBg, RecyclerView previousChatItems) {
        this.rootView = rootView;
        this.statusBinding = statusBinding;
        this.listAndTitle = listAndTitle;
        this.greetingText = greetingText;
        this.greetingTextNoChats = greetingTextNoChats;
        this.accountInfoButton = accountInfoButton;
        this.creditsText = creditsText;
        this.creditsInfoButton = creditsInfoButton;
        this.newChatText = newChatText;
        this.chatPlaceholderImg = chatPlaceholderImg;
        this.startChatButtonNoChats = startChatButtonNoChats;
        this.startChatButton = startChatButton;
        this.continueChatText = continueChatText;
        this.previousChatItemsBg = previousChatItemsBg;
        this.previousChatItems = previousChatItems;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root comes back detached, for the caller to attach or use
        // as content.
        return inflate(inflater, null, false);
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value the inflated root (true would
        // return parent), while a non-null parent still supplies its layout params; addView then
        // attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFragmentBinding bind(View rootView) {
        // The array order fixes the indices read below: views[0] is the status include and
        // views[13] the RecyclerView, so adding or moving an id means updating both this list and
        // the constructor call.
        int[] ids = {R.id.statusBinding, R.id.listAndTitle, R.id.greetingText, R.id.greetingTextNoChats, R.id.accountInfoButton,
                R.id.creditsText, R.id.creditsInfoButton, R.id.newChatText, R.id.chatPlaceholderImg, R.id.startChatButtonNoChats,
                R.id.startChatButton, R.id.continueChatText, R.id.previousChatItemsBg, R.id.previousChatItems};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Fails fast with the resource's full name, so a layout missing any one of these
                // fourteen ids cannot yield a binding with a null field.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout's types: rootView must be a FrameLayout, views 2, 3 and 5
        // TextViews and view 13 a RecyclerView, otherwise bind throws ClassCastException.
        return new ChatFragmentBinding((FrameLayout) rootView, StatusBinding.bind(views[0]), views[1], (TextView) views[2],
                (TextView) views[3], views[4], (TextView) views[5], views[6], views[7], views[8], views[9], views[10], views[11],
                views[12], (RecyclerView) views[13]);
    }

    /** View binding of the included chat_status: the loading overlay. */
    public static final class StatusBinding implements ViewBinding {
        public final ConstraintLayout rootView;

        private StatusBinding(ConstraintLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public ConstraintLayout getRoot() {
            return this.rootView;
        }

        public static StatusBinding bind(View rootView) {
            // The included view's root must be a ConstraintLayout; no child lookups are made, so
            // only that root is exposed.
            return new StatusBinding((ConstraintLayout) rootView);
        }
    }
}
