package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;

/**
 * List card that opens the text-to-speech dialog; its view type is 0.
 */
public final class TextToSpeechCard extends ListViewHolder {

    public final ItemBinding binding;
    public final MenuOwner fragment;
    public final ClickCallback genieClickListener;
    public final ClickCallback userClickListener;

    public static final int VIEW_TYPE;

    public TextToSpeechCard(ItemBinding binding_, MenuOwner fragment_, ClickCallback onGenieClick, ClickCallback onUserClick)
    {
        // The fragment and both listeners are null-checked and throw if null.
        super(binding_.root);

        KotlinChecks.checkParameterNotNull(fragment_, "fragment");
        KotlinChecks.checkParameterNotNull(onGenieClick, "genieClickListener");
        KotlinChecks.checkParameterNotNull(onUserClick, "userClickListener");

        binding = binding_;
        fragment = fragment_;
        genieClickListener = onGenieClick;
        userClickListener = onUserClick;
    }

    public final void showTextToSpeech(final TextToSpeechEngine textToSpeechEngine) {
        // Speech is stopped first so it does not keep playing behind the dialog.
        textToSpeechEngine.stop();
        // The tag identifies the dialog within the host's fragment manager.
        new TextToSpeechFragment().show(((Fragment) fragment).getParentFragmentManager(), "TextToSpeechFragment");
    }

    /**
     * Stops the engine while it speaks; otherwise speaks this card's text.
     */
    public final void toggleSpeech(final TextToSpeechEngine textToSpeechEngine) {
        if (textToSpeechEngine.isSpeaking()) {
            textToSpeechEngine.stop();
            return;
        }
        textToSpeechEngine.speak(binding.text.getText().toString());
    }

    /** A tap on the question: the user listener gets the question's text. */
    public final void openQuestion(final ChatItem item) {
        userClickListener.onClick(item.getQuestion().getText());
    }

    /** A tap on the answer: the guru listener gets the answer's text ("" while there is none). */
    public final void openAnswer(final ChatItem item) {
        ChatAnswer answer = item.getAnswer();
        genieClickListener.onClick(answer != null ? answer.answer : "");
    }

    /** A tap on a speech bar stops the speech. */
    public final void stopSpeech(final TextToSpeechEngine textToSpeechEngine) {
        textToSpeechEngine.stop();
    }

    /** Opens the system share sheet for the text. */
    public final void share(final String text) {
        HistoryHelpersKt.shareData(text, binding.root.getContext(), () -> Unit.INSTANCE);
    }

    /** Translates the text the way the chat does: credit estimate, then the translate sheet. */
    public final void translate(final String text, final DataStoreManager dataStoreManager) {
        ChatDetailPartsKt.translateText((Fragment) fragment, text, dataStoreManager);
    }

    /** The long press on the speaker: stops the speech and opens the voice picker. */
    public final void onSpeechDisabled(final TextToSpeechEngine textToSpeechEngine) {
        showTextToSpeech(textToSpeechEngine);
    }

    static {
        VIEW_TYPE = 0;
    }
}
