package unnamed;

/** Holds the delayed pause work of the measurement service (pendingRunnable, null when none is queued). */
public final class ActivityPauseHandler {
    public final Object host;
    public ActivityPauseRunnable pendingRunnable;

    public ActivityPauseHandler(AppMeasurementHost host) {
        this.host = host;
    }
}
