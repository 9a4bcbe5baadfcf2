package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes LogSinks backed by slf4j.
 */
public final class LogFactory {
    private LogFactory() {
    }

    /**
     * Returns a sink that logs at info level to the slf4j logger named for type.
     */
    public static LogSink forClass(Class<?> type) {
        Logger logger = LoggerFactory.getLogger(type);
        return logger::info;
    }
}
