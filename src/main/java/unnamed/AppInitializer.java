package unnamed;

/** Sets up the measurement upload service's app-level state (its initializer). */
public final class AppInitializer {
    public final TelemetryService service;

    public AppInitializer(TelemetryService service) {
        this.service = service;
    }
}
