/*
 * Runs one activity lifecycle step on the measurement host at a recorded time: action 0 handles a
 * pause and any other action handles a resume. A pause creates an ActivityPauseRunnable, posts it
 * on the host handler with a 2000 ms delay and keeps it as the pause handler's pending runnable. A
 * resume removes that runnable if it is still pending, so a resume inside the 2000 ms stops the
 * pause work from running. A resume also may restart the session times, clears the persisted
 * paused flag and the background flag, and updates the screen tracker when the network is
 * available.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Selects the branch in run(): 0 is a pause, and every other value is a resume.
     */
    public final int action;
    public final AppMeasurementHost host;
    /**
     * Event time passed in by the caller; it is logged, and on resume it becomes the new session
     * start and last time.
     */
    public final long timeMillis;

    public ActivityLifecycleTask(AppMeasurementHost appMeasurementHost, long timeMillis, int action) {
        this.action = action;
        this.host = appMeasurementHost;
        this.timeMillis = timeMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selectedAction = this.action;
        AppMeasurementHost appMeasurementHost = this.host;
        long time = this.timeMillis;
        switch (selectedAction) {
            case 0:
                // Both branches check the thread and readiness before they read or change any host
                // state.
                appMeasurementHost.checkThread();
                appMeasurementHost.checkReady();
                appMeasurementHost.getLogger().verbose.log("Activity paused, time", Long.valueOf(time));
                ActivityPauseHandler activityPauseHandler = appMeasurementHost.pauseHandler;
                Clock clock = (Clock) ((AppMeasurementHost) activityPauseHandler.host).getClock();
                // getClass() throws NullPointerException if the host has no clock, but the time
                // itself comes from System.currentTimeMillis().
                clock.getClass();
                ActivityPauseRunnable activityPauseRunnable = new ActivityPauseRunnable(activityPauseHandler, System.currentTimeMillis(), time);
                // The runnable is stored so that the resume branch can find it and remove it from
                // the handler.
                activityPauseHandler.pendingRunnable = activityPauseRunnable;
                ((AppMeasurementHost) activityPauseHandler.host).handler.postDelayed(activityPauseRunnable, 2000L);
                // The session manager is cancelled on pause only when the config is enabled.
                if (appMeasurementHost.getConfig().isEnabled()) {
                    ((SessionManager) appMeasurementHost.session.manager).cancel();
                    return;
                }
                return;
            default:
                appMeasurementHost.checkThread();
                appMeasurementHost.checkReady();
                appMeasurementHost.getLogger().verbose.log("Activity resumed, time", Long.valueOf(time));
                SessionState sessionState = appMeasurementHost.session;
                // With SESSION_ON_RESUME set, the session restarts when the config is enabled or
                // the host is in the background; otherwise it restarts when the config is enabled
                // or the persisted activityPaused flag is true.
                if (appMeasurementHost.getConfig().getFlag((String) null, ZpsConfig.SESSION_ON_RESUME)) {
                    if (appMeasurementHost.getConfig().isEnabled() || appMeasurementHost.inBackground) {
                        AppMeasurementHost sessionHost = (AppMeasurementHost) sessionState.host;
                        sessionHost.checkThread();
                        ((SessionManager) sessionState.manager).cancel();
                        // Start and last time are set to the same value, so the restarted session
                        // begins with zero length.
                        sessionState.startMillis = time;
                        sessionState.lastMillis = time;
                    }
                } else if (appMeasurementHost.getConfig().isEnabled() || appMeasurementHost.getPreferences().activityPaused.get()) {
                    AppMeasurementHost sessionHost = (AppMeasurementHost) sessionState.host;
                    sessionHost.checkThread();
                    ((SessionManager) sessionState.manager).cancel();
                    sessionState.startMillis = time;
                    sessionState.lastMillis = time;
                }
                ActivityPauseHandler pauseHandler = appMeasurementHost.pauseHandler;
                ((AppMeasurementHost) pauseHandler.host).checkThread();
                // This is null if no pause has been posted, and the removal is skipped in that
                // case.
                ActivityPauseRunnable pendingRunnable = (ActivityPauseRunnable) pauseHandler.pendingRunnable;
                if (pendingRunnable != null) {
                    ((AppMeasurementHost) pauseHandler.host).handler.removeCallbacks(pendingRunnable);
                }
                ((AppMeasurementHost) pauseHandler.host).getPreferences().activityPaused.set(false);
                AppMeasurementHost pauseHost = (AppMeasurementHost) pauseHandler.host;
                pauseHost.checkThread();
                pauseHost.inBackground = false;
                ScreenTracker screenTracker = appMeasurementHost.screenTracker;
                ((AppMeasurementHost) screenTracker.host).checkThread();
                // The screen tracker is updated only when the network reports it is available;
                // otherwise the resume ends here.
                if (((NetworkInfo) ((AppMeasurementHost) screenTracker.host).networkInfo).isAvailable()) {
                    Clock screenClock = (Clock) ((AppMeasurementHost) screenTracker.host).getClock();
                    screenClock.getClass();
                    screenTracker.update(System.currentTimeMillis(), false);
                    return;
                }
                return;
        }
    }
}
