package unnamed;

/**
 * Maps each ChatMessageType ordinal to a 1-based case number for switch statements, so
 * CHAT_QUESTION maps to 1 and CHAT_ANSWER to 2; any other constant stays 0.
 */
public abstract class ChatMessageTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChatMessageType;

    static {
        int[] mapping = new int[ChatMessageType.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[ChatMessageType.CHAT_QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatMessageType.CHAT_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChatMessageType = mapping;
    }
}
