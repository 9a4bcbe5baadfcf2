package unnamed;

/** Text tests the customer-service screen calls (kotlin.text isBlank). */
public final class TextHelper {
    private TextHelper() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }
}
