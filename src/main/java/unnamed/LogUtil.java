package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * Error logging of the transport runtime (datatransport Logging).
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logError(String tag, String message, Throwable e) {
        Logging.e(tag, message, e);
    }
}
