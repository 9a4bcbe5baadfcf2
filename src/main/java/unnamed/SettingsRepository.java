package unnamed;

/**
 * A dependency of the Firebase component AppComponentFactory builds: the service that holds the component's settings.
 * It is looked up in the component container by this type; the factory calls no member on it.
 */
public interface SettingsRepository {
}
