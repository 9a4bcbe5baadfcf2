package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** The measurement upload service's scheduling component: firstRunTime is the first start (0 until then). */
public final class ScheduleController extends UploadComponent {
    public final AtomicLong firstRunTime = new AtomicLong();

    public ScheduleController(TelemetryService service) {
        super(service);
    }
}
