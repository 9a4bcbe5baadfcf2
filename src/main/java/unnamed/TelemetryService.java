package unnamed;

/**
 * The measurement upload service: its configuration and the components it has set up (null until
 * then).
 */
public class TelemetryService {
    public final Object config;
    public Root root;
    public ComponentStore anchor;
    public SessionConfig metrics;

    public TelemetryService(Object config) {
        this.config = config;
    }

    /** Fails when a component is asked for before the service set it up. */
    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
