package unnamed;

/**
 * Constants of kotlinx-coroutines' buffered channels (BufferedChannelKt): SEGMENT_SIZE cells per
 * segment, and the markers a cell's state can hold.
 */
public final class BufferedChannelKt {
    public static final int SEGMENT_SIZE = 32;
    public static final Object BUFFERED = new Marker("BUFFERED");
    public static final Object RESUMING_BY_RCV = new Marker("RESUMING_BY_RCV");
    public static final Object RESUMING_BY_EB = new Marker("RESUMING_BY_EB");
    public static final Object DONE_RCV = new Marker("DONE_RCV");
    public static final Object INTERRUPTED_SEND = new Marker("INTERRUPTED_SEND");
    public static final Object INTERRUPTED_RCV = new Marker("INTERRUPTED_RCV");
    public static final Object CHANNEL_CLOSED = new Marker("CHANNEL_CLOSED");

    private BufferedChannelKt() {
    }

    /** A named cell state. */
    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
