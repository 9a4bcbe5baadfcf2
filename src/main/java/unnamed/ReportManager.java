package unnamed;

/** The measurement upload service's component that reads and sends the stored reports. */
public final class ReportManager extends UploadComponent {
    public ReportManager(TelemetryService service) {
        super(service);
    }
}
