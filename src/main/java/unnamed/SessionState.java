package unnamed;

/** The measurement session: its manager, and the start and last-activity times of the current session. */
public final class SessionState {
    public final Object host;
    public SessionManager manager;
    public long startMillis;
    public long lastMillis;

    public SessionState(AppMeasurementHost host) {
        this.host = host;
    }
}
