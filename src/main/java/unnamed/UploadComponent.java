package unnamed;

/**
 * A component of the measurement upload service: making one counts it as expected, initialize
 * (once) counts it as initialized.
 */
public abstract class UploadComponent {
    public final TelemetryService service;
    public boolean initialized;

    public UploadComponent(TelemetryService service) {
        this.service = service;
        if (service != null) {
            service.expectedComponentCount++;
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        if (service != null) {
            service.initializedComponentCount++;
        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
