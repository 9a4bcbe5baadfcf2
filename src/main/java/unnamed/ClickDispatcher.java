/*
 * Routes a view click to one of many handlers chosen by the integer kind given at construction,
 * casting the captured owner and payload to the types that kind expects. Most kinds simply forward
 * the payload to a callback held by an adapter. Others stop speech and cancel a job, toggle a chat
 * overlay, show snackbars, navigate to the chat screen with the serialized conversation, paste a
 * resolved label into an input field, step through the introduction pager, or dismiss a balloon.
 * The fields are final, so one instance always performs the same action.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment;
import ai.coaching.advise.gurus.chat.detail.ChatDetailFragment;
import ai.coaching.advise.gurus.global.NavigationActivity;
import ai.coaching.advise.gurus.introduction.IntroductionFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.balloon.Balloon;
import com.skydoves.powermenu.PowerMenu;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.PropertyReference;
import kotlinx.serialization.json.Json;

/**
 * Shared click listener; {@code kind} selects how the captured owner and payload are handled.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 17 pick a specific branch in onClick; any other value falls to the default
     * branch, which handles a Balloon like kind 17.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean optionsVisible = false;
        Object payload = this.payload;
        Object owner = this.owner;
        // Owner and payload are cast without checks, so an instance built with objects that do not
        // match its kind fails with ClassCastException on the first click.
        switch (kind) {
            case 0:
                ItemsAdapter itemsAdapter = (ItemsAdapter) owner;
                ChatItem chatItem = (ChatItem) payload;
                // Kinds 0, 1, 7, 9, 10, 12 and 13 only hand the payload to the owner's callback;
                // the clicked view itself is not used.
                itemsAdapter.onItemClick.invoke(chatItem);
                return;
            case 1:
                ItemsAdapterHost itemsAdapterHost = (ItemsAdapterHost) owner;
                ChatMessage chatMessage = (ChatMessage) payload;
                itemsAdapterHost.onItemClick.invoke(chatMessage);
                return;
            case 2:
                TextToSpeechEngine textToSpeechEngine = (TextToSpeechEngine) owner;
                ChatOwner chatOwner = (ChatOwner) payload;
                // Speech is stopped before the owner's job is looked at, so it stops even when no
                // job is active; a null job just returns.
                textToSpeechEngine.stop();
                ActiveJob activeJob = chatOwner.job;
                if (activeJob != null) {
                    CoroutineHelper.cancel(activeJob, null, 3);
                    return;
                }
                return;
            case 3:
                ChatAnswerAdapter chatAnswerAdapter = (ChatAnswerAdapter) owner;
                TextToSpeechEngine textToSpeechEngine2 = (TextToSpeechEngine) payload;
                chatAnswerAdapter.openTextToSpeechSettings(textToSpeechEngine2);
                return;
            case 4:
                ChattingFragment chattingFragment = (ChattingFragment) owner;
                ChatUiBinding chatUiBinding = (ChatUiBinding) payload;
                View chatOptions = chatUiBinding.chatOptions;
                // The overlay is set to the opposite of the options' current
                // visibility, so each click toggles it.
                if (chatOptions.getVisibility() == View.VISIBLE) {
                    optionsVisible = true;
                }
                chattingFragment.setOverlayVisible(!optionsVisible);
                return;
            case 5:
                SetupUiBinding setupUiBinding = (SetupUiBinding) owner;
                BaseFragment conversationOwner = (ConversationOwner) payload;
                String string = conversationOwner.getString(R.string.settings_open_system_settings);
                CoroutineScopeContext scopeContext = conversationOwner.getScopeContext();
                // The snackbar is anchored on the binding's text view and shows the no-engine
                // message with the open-settings label, and its action runs a DispatchLambda built
                // with the fragment and 4.
                SharedUi.showSnackbar(setupUiBinding.textView, Integer.valueOf(R.string.settings_no_tts_engine), R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, string, scopeContext, null, new DispatchLambda(conversationOwner, 4), null, 27816);
                return;
            case 6:
                DetailUiBinding detailUiBinding = (DetailUiBinding) owner;
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) payload;
                Object result;
                // Everything from serializing to navigating sits inside the try, so any Throwable
                // becomes a failure value instead of escaping the click; on success result is
                // UnitValue.INSTANCE.
                try {
                    KeyValue[] pairs = new KeyValue[1];
                    Json json = JsonHolder.json;
                    ChatMessage conversation = chatDetailFragment.getDetailViewModel().conversation;
                    // The detail view model's conversation is encoded to a JSON string and placed
                    // in the bundle under chatConversationKey, which goes to the chatting
                    // destination as its arguments.
                    String encoded = json.encodeToString(SerializerUtils.requireSerializer(ChatMessage.Companion.serializer()), conversation);
                    pairs[0] = new KeyValue("chatConversationKey", encoded);
                    Bundle bundle = BundleUtils.bundleOf(pairs);
                    NavOptions transition = NavigationHelper.defaultTransition;
                    NavigationHelper.navigate(Errors.findNavController(chatDetailFragment), R.id.chattingFragment, true, transition, bundle);
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = CoroutineHelper.createFailure(th);
                }
                // exceptionOrNull yields the caught Throwable only for a failure, so the log entry
                // and the error snackbar on the fragment's root layout appear only when encoding
                // or navigation threw.
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    AppLogger.instance.error(error);
                    PropertyReference property = ChatDetailFragment.bindingProperties[0];
                    LinearLayout root = (LinearLayout) chatDetailFragment.requireView();
                    SharedUi.showSnackbar(root, Integer.valueOf(R.string.chat_detail_continue_error), R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, null, chatDetailFragment.getScopeContext(), null, null, null, 32168);
                    return;
                }
                return;
            case 7:
                OfferAdapter offerAdapter = (OfferAdapter) owner;
                Offer offer = (Offer) payload;
                offerAdapter.onOfferClick.invoke(offer);
                return;
            case 8:
                CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) owner;
                ProfileUiBinding profileUiBinding = (ProfileUiBinding) payload;
                // A null or blank label, for example only spaces, is not pasted; instead a
                // nothing-to-paste snackbar is shown at the activity's anchor and kept in the
                // fragment's snackbar field.
                String resolveLabel = LauncherService.resolveLabel(customerServiceFragment.getHostContext());
                if (resolveLabel != null && !TextHelper.isBlank(resolveLabel)) {
                    profileUiBinding.inputField.setText(resolveLabel);
                    return;
                }
                customerServiceFragment.snackbar = SharedUi.showSnackbar(((NavigationActivity) customerServiceFragment.getHostActivity()).getSnackbarAnchor(), Integer.valueOf(R.string.paste_nothing_to_paste), R.drawable.ic_clipboard, null, 0, 0, 0, null, customerServiceFragment.getScopeContext(), null, null, null, 32248);
                return;
            case 9:
                EntryListAdapter listAdapter = (EntryListAdapter) owner;
                ListItem listItem = (ListItem) payload;
                listAdapter.onItemClick.invoke(listItem);
                return;
            case 10:
                MoreAdapter moreAdapter = (MoreAdapter) owner;
                MoreItem moreItem = (MoreItem) payload;
                moreAdapter.onItemClick.invoke(moreItem);
                return;
            case 11:
                IntroUiBinding introUiBinding = (IntroUiBinding) owner;
                IntroductionFragment introductionFragment = (IntroductionFragment) payload;
                AppInfo.logEvent("next_page_introduction");
                ViewPager2 viewPager2 = introUiBinding.pager;
                // Index 2 is treated as the last page: from 0 or 1 a click moves to the next
                // index, and at 2 the introduction is completed and true is stored under the data
                // store manager's key. Each click logs next_page_introduction first.
                if (viewPager2.getCurrentItem() == 2) {
                    NavigationHelper.completeIntroduction(introductionFragment);
                    DataStoreManager dataStoreManager = introductionFragment.dataStoreManager;
                    dataStoreManager.setBoolean(dataStoreManager.getKey(), true);
                    return;
                }
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 12:
                MoreMenuAdapter moreMenuAdapter = (MoreMenuAdapter) owner;
                MoreMenuItem moreMenuItem = (MoreMenuItem) payload;
                moreMenuAdapter.onItemClick.invoke(moreMenuItem);
                return;
            case 13:
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                ItemModel itemModel = (ItemModel) payload;
                itemAdapter.onItemSelected.invoke(itemModel);
                return;
            case 14:
                ItemViewHolderAdapter itemViewHolderAdapter = (ItemViewHolderAdapter) owner;
                AppEntry appEntry = (AppEntry) payload;
                // The binding root is cast to MaterialCardView and passed with the entry, so the
                // callback receives both the item and its card view.
                MaterialCardView root2 = (MaterialCardView) itemViewHolderAdapter.binding.root;
                itemViewHolderAdapter.onItemClick.invoke(appEntry, root2);
                return;
            case 15:
                PowerMenuCallback menuCallback = (PowerMenuCallback) owner;
                PowerMenu powerMenu = (PowerMenu) payload;
                menuCallback.invoke(powerMenu);
                return;
            case 16:
                BaseClickWrapper clickListenerWrapper = (SnackbarWrapper) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // The wrapped listener runs first, and only after it returns does the wrapper's
                // handleClick(1) run; if the listener throws, handleClick is skipped.
                onClickListener.onClick(view);
                clickListenerWrapper.handleClick(1);
                return;
            case 17:
                // Owner is only passed to checkValue; the balloon is dismissed only when its
                // dismissWhenClicked setting is true, otherwise the click does nothing.
                SyntheticOutlines.checkValue(owner);
                Balloon balloon = (Balloon) payload;
                if (BalloonAccess.dismissWhenClicked(balloon)) {
                    balloon.dismiss();
                    return;
                }
                return;
            default:
                // Reached for every kind not listed above, including negatives and values over 17.
                SyntheticOutlines.checkValue(owner);
                Balloon balloon2 = (Balloon) payload;
                // This matches kind 17, except that dismissWhenOverlayClicked is tested instead of dismissWhenClicked.
                if (BalloonAccess.dismissWhenOverlayClicked(balloon2)) {
                    balloon2.dismiss();
                    return;
                }
                return;
        }
    }
}
