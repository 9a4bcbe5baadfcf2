package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Date headers, whose values contain commas and so are sent once per value (Ktor's DATE_HEADERS). */
public final class MultiValueHeaders {
    public static final Set<String> NAMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")));

    private MultiValueHeaders() {
    }
}
