package unnamed;

/**
 * The store component of the measurement upload service.
 */
public class ComponentStore extends UploadComponent {
    public boolean prepared;

    public ComponentStore() {
        super(null);
    }

    public ComponentStore(TelemetryService service) {
        super(service);
    }

    /** Readies the store for the service's work; the store must be initialized. */
    public void prepare() {
        checkInitialized();
        prepared = true;
    }
}
