package unnamed;

public class UnknownFieldException extends BaseException {
    /**
     * Constructs an [UnknownFieldException].
     */
    public UnknownFieldException(int index) {
        // Passes variant 0, so the null-message check below never runs for this constructor.
        this("An unknown field for index " + index, 0);
    }

    public UnknownFieldException(String message, int variant) {
        super(message);
        // Variant 1 also rejects a null message.
        if (variant == 1) {
            NullChecks.checkNotNullParameter(message, "message");
        }
    }
}
