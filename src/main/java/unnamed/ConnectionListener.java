/*
 * Abstract listener that subclasses must implement for connection events. The onSettings hook is
 * optional and, by default, only checks that its two arguments are non-null. DEFAULT is a shared
 * ready-made instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionListener {
    public static final DefaultConnectionListener DEFAULT = new DefaultConnectionListener();

    public abstract void onEvent(ConnectionEvent connectionEvent);

    public void onSettings(Connection connection, ConnectionSettings connectionSettings) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(connectionSettings, "settings");
    }
}
