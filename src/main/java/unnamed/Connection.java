package unnamed;

import okhttp3.internal.http2.Http2Connection;

/**
 * The HTTP/2 connection a ConnectionListener hears from.
 */
public final class Connection {
    public final Http2Connection connection;

    public Connection(Http2Connection connection) {
        this.connection = connection;
    }
}
