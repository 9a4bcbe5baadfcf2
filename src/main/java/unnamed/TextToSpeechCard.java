package unnamed;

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
        new TextToSpeechFragment().show(fragment.getDialogHost(), "TextToSpeechFragment");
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

    static {
        VIEW_TYPE = 0;
    }
}
