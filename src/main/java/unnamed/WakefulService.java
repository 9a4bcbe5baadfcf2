package unnamed;

/**
 * The measurement service helper that finishes wakeful upload requests (play-services-measurement's
 * AppMeasurementService helper): callbacks is the service itself, which stops the job and releases
 * the wake lock; getLogger gives the measurement logger.
 */
public final class WakefulService {
    public final Object callbacks;

    public WakefulService(JobServiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public Logger2 getLogger() {
        return Logger2.INSTANCE;
    }
}
