package unnamed;

import okhttp3.internal.http2.Http2Stream;

/**
 * A new stream that the peer opened.
 */
public final class ConnectionEvent {
    public final Http2Stream stream;

    public ConnectionEvent(Http2Stream stream) {
        this.stream = stream;
    }
}
