package unnamed;

/** Where a failed exchange is reported (the channels of a Ktor call): sent on, or cancelled with, the cause. */
public interface ChannelSink {
    /** Passes the failure on to what reads from this sink. */
    void sendAll(Throwable cause);

    /** Closes this sink because of the failure. */
    void cancel(Throwable cause);
}
