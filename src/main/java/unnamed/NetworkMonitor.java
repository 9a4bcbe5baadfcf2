package unnamed;

/**
 * play-services-measurement's network monitor, made for the measurement service that owns it.
 */
public final class NetworkMonitor {
    public final TelemetryService host;

    public NetworkMonitor(TelemetryService host) {
        this.host = host;
    }
}
