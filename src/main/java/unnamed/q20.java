package unnamed;

/**
 * Constants of kotlinx-coroutines' buffered channels (BufferedChannelKt): b cells per segment, and
 * the markers a cell's state can hold.
 */
public final class q20 {
    public static final int b = 32;
    public static final Object d = new Marker("BUFFERED");
    public static final Object f = new Marker("RESUMING_BY_RCV");
    public static final Object g = new Marker("RESUMING_BY_EB");
    public static final Object i = new Marker("DONE_RCV");
    public static final Object j = new Marker("INTERRUPTED_SEND");
    public static final Object k = new Marker("INTERRUPTED_RCV");
    public static final Object l = new Marker("CHANNEL_CLOSED");

    private q20() {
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
