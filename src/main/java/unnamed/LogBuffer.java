package unnamed;

/** Collects the lines of one call's log (Ktor Logging's HttpClientCallLogger) and writes them out together on flush. */
public final class LogBuffer {
    public final StringBuilder sb = new StringBuilder();
    private final String tag;

    public LogBuffer(String tag) {
        this.tag = tag;
    }

    /** Writes what was collected as one log entry and starts over. */
    public synchronized void flush() {
        String text = sb.toString();
        sb.setLength(0);
        if (!text.isEmpty()) {
            timber.log.Timber.tag(tag).i(text);
        }
    }
}
