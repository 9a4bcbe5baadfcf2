package unnamed;

/**
 * A dependency of the Firebase component AppComponentFactory builds: the service that reports the component's crashes.
 * It is looked up in the component container by this type; the factory calls no member on it.
 */
public interface CrashReporter {
}
