package unnamed;

/** String helpers as the compiled Kotlin calls them (StringsKt). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    /**
     * StringsKt.indexOf$default: the first index of [needle] from [start]; bits 2 and 4 in [mask]
     * means start or ignoreCase were left at their defaults (0, false).
     */
    public static int indexOf(CharSequence text, String needle, int start, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : start;
        boolean caseless = (mask & 4) == 0 && ignoreCase;
        String haystack = text.toString();
        if (caseless) {
            return haystack.toLowerCase().indexOf(needle.toLowerCase(), from);
        }
        return haystack.indexOf(needle, from);
    }
}
