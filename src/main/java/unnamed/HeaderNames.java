package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Header names the client sets itself and does not copy from user headers (Ktor's HttpHeaders.UnsafeHeadersList). */
public final class HeaderNames {
    public static final List<String> names = Collections.unmodifiableList(Arrays.asList("Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"));

    private HeaderNames() {
    }
}
