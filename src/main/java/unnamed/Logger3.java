package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * A GmsLogger with its tag and message prefix; log writes at error level.
 */
public final class Logger3 {
    public final GmsLogger logger;

    public Logger3(String tag, String prefix) {
        this.logger = new GmsLogger(tag, prefix);
    }

    public void log(String tag, String message) {
        logger.e(tag, message);
    }
}
