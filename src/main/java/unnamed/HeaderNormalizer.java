package unnamed;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

/**
 * URL encoding of parameter names and values (Ktor's CodecsKt): normalize encodes, normalizeRange
 * decodes a query component.
 */
public final class HeaderNormalizer {
    private HeaderNormalizer() {
    }

    /** Percent-encodes text; spaceToPlus writes spaces as '+' (encodeURLParameter). */
    public static String normalize(String text, boolean spaceToPlus) {
        return CodecsKt.encodeURLParameter(text, spaceToPlus);
    }

    /**
     * Decodes text[start, end) as a query component (decodeURLQueryComponent), in UTF-8. The bits
     * of defaults say which arguments take their default instead: 1 start (0), 2 end (the length),
     * 4 plusIsSpace (false).
     */
    public static String normalizeRange(String text, int start, int end, boolean plusIsSpace, int defaults) {
        if ((defaults & 1) != 0) {
            start = 0;
        }
        if ((defaults & 2) != 0) {
            end = text.length();
        }
        if ((defaults & 4) != 0) {
            plusIsSpace = false;
        }
        return CodecsKt.decodeURLQueryComponent(text, start, end, plusIsSpace, StandardCharsets.UTF_8);
    }
}
