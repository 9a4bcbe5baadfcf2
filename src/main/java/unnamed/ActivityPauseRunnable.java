package unnamed;

/**
 * The pause of an activity, run once no resume came within the delay: the app counts as in the
 * background and the paused flag is stored.
 */
public final class ActivityPauseRunnable implements Runnable {
    public final ActivityPauseHandler handler;
    public final long wallClockMillis;
    public final long eventMillis;

    public ActivityPauseRunnable(ActivityPauseHandler handler, long wallClockMillis, long eventMillis) {
        this.handler = handler;
        this.wallClockMillis = wallClockMillis;
        this.eventMillis = eventMillis;
    }

    @Override
    public void run() {
        AppMeasurementHost host = (AppMeasurementHost) handler.host;
        host.checkThread();
        handler.pendingRunnable = null;
        host.getPreferences().activityPaused.set(true);
        host.inBackground = true;
    }
}
