package unnamed;

/** The measurement upload service's component that keeps the events waiting for upload. */
public final class EventStore extends UploadComponent {
    public EventStore(TelemetryService service) {
        super(service);
    }
}
