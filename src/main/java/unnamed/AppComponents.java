package unnamed;

import com.google.firebase.inject.Provider;

/**
 * The Firebase component AppComponentFactory builds from its container: it holds the services it
 * was given (the event publisher lazily, through its provider).
 */
public final class AppComponents {
    public final Provider eventPublisher;
    public final SettingsRepository settingsRepository;
    public final NetworkMonitor networkMonitor;
    public final AnalyticsLogger analyticsLogger;
    public final CrashReporter crashReporter;
    public final RemoteConfig remoteConfig;
    public final UserSession userSession;

    public AppComponents(Provider eventPublisher, SettingsRepository settingsRepository, NetworkMonitor networkMonitor, AnalyticsLogger analyticsLogger, CrashReporter crashReporter, RemoteConfig remoteConfig, UserSession userSession) {
        this.eventPublisher = eventPublisher;
        this.settingsRepository = settingsRepository;
        this.networkMonitor = networkMonitor;
        this.analyticsLogger = analyticsLogger;
        this.crashReporter = crashReporter;
        this.remoteConfig = remoteConfig;
        this.userSession = userSession;
    }
}
