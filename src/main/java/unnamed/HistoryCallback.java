/*
 * One lambda class serves three history-screen callbacks, picked by index. Index 0 handles a
 * tapped item: an item with a session opens the nested chats flow with the session in a bundle
 * under historyItemKey; otherwise the item's message is stored on the view model and the chat
 * screen opens. Index 1 pushes a new list to the adapter, and any other index updates the view
 * model's search state from a query string.
 */
package unnamed;

import ai.coaching.advise.gurus.history.HistoryFragment;
import ai.coaching.advise.gurus.history.HistoryViewModel;

import ai.coaching.advise.gurus.R;

import androidx.navigation.NavOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryCallback extends Lambda implements Function1 {
    public final HistoryFragment fragment;
    public final int index;

    public HistoryCallback(HistoryFragment historyFragment, int i) {
        super(1);

        this.index = i;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        HistoryFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                MoreItem item = (MoreItem) arg;
                Intrinsics.checkNotNullParameter(item, "it");

                NavOptions navigationOptions = NavigationHelper.defaultOptions;

                // A non-null session takes precedence. Only when it is null is message read, and
                // checkNotNull then throws if message is null too, so each item needs one of the
                // two.
                ChatSession session = item.session;
                if (session != null) {
                    NavigationHelper.navigate(
                            fragment,
                            R.id.chats_nested_flow,
                            false,
                            navigationOptions,
                            BundleFactory.create(new KeyValuePair("historyItemKey", session)),
                            2);
                } else {
                    HistoryViewModel viewModel = fragment.getViewModel();
                    ChatMessage message = item.message;
                    Intrinsics.checkNotNull(message);
                    // The message reaches the chat screen through the view model's job field,
                    // because this navigation passes a null bundle.
                    viewModel.job = message;

                    NavigationHelper.navigate(
                            fragment, R.id.action_historyFragment_to_chatFragment, false, navigationOptions, null, 10);
                }
                return unit;
            }
            case 1: {
                List items = (List) arg;

                fragment.historyAdapter().submitItems(items);

                return unit;
            }
            default: {
                String query = (String) arg;
                Intrinsics.checkNotNullParameter(query, "it");

                HistoryViewModel viewModel = fragment.getViewModel();

                // Active is the negation of StringUtils.isBlank on the query, while the query is
                // stored unchanged either way.
                Boolean active = !StringUtils.isBlank(query);
                viewModel.searchActive.set(active);
                viewModel.searchQuery.set(query);

                return unit;
            }
        }
    }
}
