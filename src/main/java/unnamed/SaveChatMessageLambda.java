/*
 * Function1 that saves a chat message when invoked. invoke casts its argument to String and calls
 * sendMessage, which saves the text captured at construction through
 * BundleFactory.saveChatMessage, tagged by switchId.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveChatMessageLambda extends Lambda implements Function1 {
    public final DataStoreManager source;
    public final TextToSpeechCard viewModel;
    public final String messageText;
    public final int switchId;

    public SaveChatMessageLambda(TextToSpeechCard ttsCard, String text,
                                DataStoreManager dataStoreManager, int mode) {
        super(1);
        this.switchId = mode;
        this.viewModel = ttsCard;
        this.messageText = text;
        this.source = dataStoreManager;
    }

    /**
     * The stored messageText, not the message argument, is what gets saved, along with the card's
     * fragment and the captured store.
     */
    public final void sendMessage(String message) {
        DataStoreManager store = this.source;
        String text = this.messageText;
        int msgType = this.switchId;
        TextToSpeechCard card = this.viewModel;
        
        // Mode 0 saves an answer; any other value saves a question.
        switch (msgType) {
            case 0:
                ChatMessageType responseType = ChatMessageType.CHAT_ANSWER;
                BundleFactory.saveChatMessage(card.fragment, text, store, responseType);
                break;
            default:
                ChatMessageType queryType = ChatMessageType.CHAT_QUESTION;
                BundleFactory.saveChatMessage(card.fragment, text, store, queryType);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        // A non-String argument fails here with ClassCastException.
        sendMessage((String) p1);
        return result;
    }
}
