/*
 * Runs one of five click actions picked by actionType, casting the three stored objects to the
 * types that action expects. Kind 0 opens another app and logs it. Kind 1 stops speech and asks
 * the chat fragment to check credits before sending a question. Kind 2 forwards to EditRailView,
 * and kind 3 reports a settings toggle to the adapter's listener. Kind 4 runs the translate
 * button, and any other value runs an optional callback and then sets a popup's state. All fields
 * are final, so an instance always performs the same action.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment;
import ai.coaching.advise.gurus.global.EditRailView;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values outside 0 to 4 fall to the popup case.
     */
    public final int actionType;
    /**
     * The meaning and type of arg1, arg2 and arg3 depend entirely on actionType; a wrong pairing
     * fails with a ClassCastException on click.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    // Kind 4's bare Companion calls are SharedUi's dialog factories.
    private static final SharedUi.Companion Companion = SharedUi.Companion;

    /**
     * The three payloads come first and the kind comes last.
     */
    public ActionClickListener(Object arg1, Object arg2, Object arg3, int actionType) {
        this.actionType = actionType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless case 0 finds a title.
        String label = null;
        int actionType = this.actionType;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (actionType) {
            case 0:
                BindingVariant variant = (BindingVariant) arg1;
                BannerInfo app = (BannerInfo) arg2;
                AppText appText = (AppText) arg3;
                // Each parameter check throws at once on null, before anything is launched or
                // logged.
                Intrinsics.checkNotNullParameter(variant, "$this_run");
                Intrinsics.checkNotNullParameter(app, "$app");
                Context context = variant.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                LauncherService.openApp(context, app.launchTarget);
                if (appText != null) {
                    label = appText.title;
                }
                // With no title the logged text ends right after the prefix, because a null label
                // is replaced by an empty string.
                AppInfo.logEvent("open Appfinity app: ".concat(label == null ? "" : label));
                return;
            case 1:
                ChattingFragment fragment = (ChattingFragment) arg1;
                ChatUiBinding binding = (ChatUiBinding) arg2;
                String question = (String) arg3;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_setupUi");
                Intrinsics.checkNotNullParameter(question, "$question");
                TextToSpeechEngine textToSpeechEngine = fragment.textToSpeechRepository;
                if (textToSpeechEngine != null) {
                    // Speech is stopped first, then the question is passed to requireCredits
                    // wrapped in QuestionCallback kind 0.
                    textToSpeechEngine.stop();
                    fragment.requireCredits(new QuestionCallback(0, fragment, question));
                    return;
                } else {
                    // Reached when the property was never assigned; the call throws, so the next
                    // line never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("textToSpeechRepository");
                    throw null;
                }
            case 2:
                EditRailView.showFavoriteMessage((EditRailView) arg1, (String) arg2, (Function1) arg3);
                return;
            case 3:
                ItemAdapter adapter = (ItemAdapter) arg1;
                SettingsItemBinding row = (SettingsItemBinding) arg2;
                SettingKey type = (SettingKey) arg3;
                int mode = ItemAdapter.defaultMode;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(row, "$this_run");
                Intrinsics.checkNotNullParameter(type, "$type");
                // Holds the opposite of the toggle's current state, i.e. the value being
                // requested; the toggle itself is not changed here.
                boolean checked = !row.toggle.isChecked();
                CardView iconCard = row.iconCard;
                Intrinsics.checkNotNullExpressionValue(iconCard, "iconCard");
                adapter.listener.onToggle(Boolean.valueOf(checked), iconCard, type);
                return;
            case 4:
                TranslationEngine translationEngine = (TranslationEngine) arg1;
                TranslateFragment translateFragment = (TranslateFragment) arg2;
                LanguageOption option = (LanguageOption) arg3;
                Intrinsics.checkNotNullParameter(translateFragment, "this$0");
                AppInfo.logEvent("translate_button");
                if (translationEngine != null) {
                    switch (translationEngine) {
                        // Only OPEN_AI gets the credit check and confirm dialog; other engines and
                        // a null engine continue to the local path below.
                        case OPEN_AI:
                            // Without enough credits the dialog shows the adapter's current
                            // credits and cost, and nothing is translated.
                            if (!translateFragment.getResultAdapter().hasEnoughCredits) {
                                CreditsTooLowFragment.analytics.getClass();
                                Companion.newCreditsDialog(translateFragment.getResultAdapter().credits, translateFragment.getResultAdapter().cost).show(translateFragment.getHostFragmentManager(), "CreditsTooLowFragment");
                                return;
                            }
                            // Uses the view model's selected option, not arg3; with no selection
                            // the click does nothing.
                            LanguageOption languageOption = (LanguageOption) translateFragment.getViewModel().getSelectedOption().getValue();
                            if (languageOption == null) {
                                return;
                            }
                            // Confirming runs TranslateAction kind 5, and the cost is shown as
                            // text.
                            Companion.showConfirmDialog(translateFragment.getDialogContext(), R.string.translate_openai_title, null, R.string.translate_openai_message, null, languageOption.displayName, String.valueOf(translateFragment.getResultAdapter().cost), R.string.translate_button_label, R.string.dialog_cancel, new TranslateAction(translateFragment, 5), null, false, R.drawable.ic_openai, 7188);
                            return;
                        default:
                            break;
                    }
                }
                // A ready option translates at once with the adapter's text and language pair,
                // then closes the fragment.
                if (option != null && option.isReady) {
                    translateFragment.getViewModel().translate(translateFragment.getResultAdapter().text, translateFragment.getResultAdapter().sourceLanguage, translateFragment.getResultAdapter().targetLanguage);
                    translateFragment.close();
                    return;
                } else {
                    // Reached when option is null or not ready; a null option throws here instead
                    // of showing the dialog.
                    Intrinsics.checkNotNull(option);
                    // Offers the download with TranslateAction callbacks of kinds 2 and 3.
                    Companion.showConfirmDialog(translateFragment.getDialogContext(), R.string.translate_download_title, null, R.string.translate_download_message, null, option.displayName, null, R.string.translate_download_button, R.string.dialog_cancel, new TranslateAction(translateFragment, 2), new TranslateAction(translateFragment, 3), false, R.drawable.ic_translate_download, 6228);
                    return;
                }
            default:
                Function1 onCompletion = (Function1) arg1;
                ClickHandler popup = (SnackbarWrapper) arg2;
                View anchorView = (View) arg3;
                Intrinsics.checkNotNullParameter(popup, "$this_apply");
                Intrinsics.checkNotNullParameter(anchorView, "$anchorView");
                // State 3 is set on both branches; when a callback is present it runs first with
                // the anchor view.
                if (onCompletion == null) {
                    popup.setState(3);
                    return;
                } else {
                    onCompletion.invoke(anchorView);
                    popup.setState(3);
                    return;
                }
        }
    }
}
