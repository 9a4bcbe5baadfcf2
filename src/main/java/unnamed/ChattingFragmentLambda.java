/*
 * Packs several ChattingFragment callbacks into one Function1 whose branch is fixed by mode at
 * construction. invoke casts its argument to the type that mode expects (a View, a ChatError, a
 * String or a Throwable), acts on the fragment, and returns Unit. Text branches go through
 * handleMessage, which either opens the voice settings sheet or sends the text to the view model.
 */
package unnamed;

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment;
import ai.coaching.advise.gurus.global.NavigationActivity;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callbacks of ChattingFragment, selected by mode
public final class ChattingFragmentLambda extends Lambda implements Function1 {

    /**
     * 0 launches voice input on click, 1 shows an error snackbar, 2 and 3 handle text, 4 resets
     * listening, and any higher value opens the text-to-speech store page on click.
     */
    public final int mode;
    public final ChattingFragment fragment;

    public ChattingFragmentLambda(ChattingFragment chattingFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = chattingFragment;
    }

    /**
     * Mode 2 ignores the message, shows the voice settings sheet under the child fragment manager
     * and then hides the overlay; other modes require a non-null message and send it into the view
     * model's messages.
     */
    public final void handleMessage(String message) {
        int i = this.mode;
        ChattingFragment fragment = this.fragment;
        switch (i) {
            case 2:
                VoiceSettingsSheet voiceSettingsSheet = new VoiceSettingsSheet();
                voiceSettingsSheet.show(fragment.getChildFragmentManager(), "");
                fragment.setOverlayVisible(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "it");
                fragment.getViewModel().messages.send(message);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ChattingFragment ctx = this.fragment;
        switch (i) {
            case 0:
                View it = (View) obj;
                // The inner switch reuses i, which is 0 here, so only the voice-input branch runs.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it, "it");
                        FragmentLaunchers.launch(ctx, new VoiceInputLambda(ctx, null));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                        BundleFactory.openUrl(ctx.requireContext(),
                                "https://play.google.com/store/apps/details?id=com.google.android.tts");
                        break;
                }
                return unit;
            case 1:
                ChatError error = (ChatError) obj;
                Intrinsics.checkNotNullParameter(ctx, "<this>");
                // A null error shows nothing and still returns Unit.
                if (error != null) {
                    // Anything other than a policy violation is treated as a connection error, and
                    // the URL, tag, text and icon are all chosen from that one flag.
                    boolean policyViolation = error.type == ChatErrorType.POLICY_VIOLATION;
                    String url = policyViolation
                            ? "https://www.company.example/privacy"
                            : "https://status.openai.com/";
                    String param = policyViolation
                            ? "user_policy_warning"
                            : "network_error_info_status";
                    int textRes = policyViolation ? R.string.chatting_error_policy_violation : R.string.chatting_error_connection;
                    int iconRes = policyViolation ? R.drawable.shield_metallic_ink_fill : R.drawable.lan_metallic_ink_fill;
                    // The snackbar is anchored to the host activity's view, so the fragment must
                    // be attached to a NavigationActivity or the cast fails.
                    View anchor = ((NavigationActivity) ctx.requireActivity()).getSnackbarAnchor();
                    String message = error.message;
                    String text = ctx.getString(textRes);
                    // Using the view lifecycle owner ties the snackbar to the fragment's view
                    // rather than to the fragment itself.
                    LifecycleOwner owner = ctx.getViewLifecycleOwner();
                    Intrinsics.checkNotNull(text);
                    // The action button opens the chosen URL and carries the matching tag.
                    SnackbarAction action = new SnackbarAction(ctx, url, param, 0);
                    SharedUi.showSnackbar(anchor, null, iconRes, null,
                            1, R.color.error_surface,
                            -2, text, owner, message, action, null, 25642);
                }
                return unit;
            case 2:
                handleMessage((String) obj);
                return unit;
            case 3:
                handleMessage((String) obj);
                return unit;
            case 4:
                Throwable it2 = (Throwable) obj;
                // The throwable itself is unused; any failure only resets the listening state.
                ctx.resetListening();
                return unit;
            default:
                View it3 = (View) obj;
                // i is 5 or higher here, so the inner switch always takes the store-page branch.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        FragmentLaunchers.launch(ctx, new VoiceInputLambda(ctx, null));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        BundleFactory.openUrl(ctx.requireContext(),
                                "https://play.google.com/store/apps/details?id=com.google.android.tts");
                        break;
                }
                return unit;
        }
    }
}
