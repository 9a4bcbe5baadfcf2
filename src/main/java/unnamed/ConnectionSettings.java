package unnamed;

import okhttp3.internal.http2.Settings;

/**
 * The HTTP/2 settings a peer sent.
 */
public final class ConnectionSettings {
    public final Settings settings;

    public ConnectionSettings(Settings settings) {
        this.settings = settings;
    }
}
