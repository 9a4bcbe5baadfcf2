package unnamed;

/** The measurement upload service's component that schedules the upload jobs. */
public final class TaskScheduler extends UploadComponent {
    public TaskScheduler(TelemetryService service) {
        super(service);
    }
}
