/*
 * Firebase component factory that builds an AppComponents from the container. The event publisher
 * is fetched as a Provider, so it is resolved lazily. The other six dependencies are resolved
 * eagerly with get, and all seven are passed in the order the AppComponents constructor expects.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

public final class AppComponentFactory implements ComponentFactory {
    public static final AppComponentFactory INSTANCE = new AppComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        // getProvider defers resolution until the provider is used, unlike the direct get calls
        // below.
        Provider eventPublisher = container.getProvider(EventPublisher.class);
        SettingsRepository settingsRepo = (SettingsRepository) container.get(SettingsRepository.class);
        NetworkMonitor networkMonitor = (NetworkMonitor) container.get(NetworkMonitor.class);
        AnalyticsLogger analytics = (AnalyticsLogger) container.get(AnalyticsLogger.class);
        CrashReporter crashReporter = (CrashReporter) container.get(CrashReporter.class);
        RemoteConfig remoteConfig = (RemoteConfig) container.get(RemoteConfig.class);
        UserSession userSession = (UserSession) container.get(UserSession.class);
        
        return new AppComponents(
            eventPublisher,
            settingsRepo,
            networkMonitor,
            analytics,
            crashReporter,
            remoteConfig,
            userSession
        );
    }
}
