package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The measurement service's state that its activity lifecycle work reads (play-services-measurement's
 * app-measurement host): the worker handler, the pause handler, the session, the screen tracker,
 * whether the app is in the background, and its log, clock, settings and preferences.
 */
public class AppMeasurementHost {
    public final Handler handler;
    public final ActivityPauseHandler pauseHandler;
    public final SessionState session;
    public final ScreenTracker screenTracker;
    public final NetworkInfo networkInfo;
    public boolean inBackground;
    public boolean ready;
    private final MeasurementLog logger = new MeasurementLog();
    private final MeasurementSettings config = new MeasurementSettings();
    private final MeasurementPreferences preferences = new MeasurementPreferences();

    public AppMeasurementHost(Looper workerLooper, NetworkInfo networkInfo) {
        this.handler = new Handler(workerLooper);
        this.networkInfo = networkInfo;
        this.pauseHandler = new ActivityPauseHandler(this);
        this.session = new SessionState(this);
        this.screenTracker = new ScreenTracker(this);
    }

    /** Fails unless called on the worker thread. */
    public void checkThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Fails until the service is initialized. */
    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public MeasurementSettings getConfig() {
        return config;
    }

    public MeasurementPreferences getPreferences() {
        return preferences;
    }
}
