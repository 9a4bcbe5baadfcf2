package unnamed;

/** Tracks the time spent on screens; update records the time of the last screen change. */
public final class ScreenTracker {
    public final Object host;
    public long lastUpdateMillis;
    public boolean fromBackground;

    public ScreenTracker(AppMeasurementHost host) {
        this.host = host;
    }

    public void update(long timeMillis, boolean fromBackground) {
        this.lastUpdateMillis = timeMillis;
        this.fromBackground = fromBackground;
    }
}
