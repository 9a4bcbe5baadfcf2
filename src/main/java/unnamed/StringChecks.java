package unnamed;

/** String tests of the Kotlin standard library used by the compiled UI code. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is empty or only whitespace (kotlin.text isBlank). */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
