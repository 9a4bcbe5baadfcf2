package unnamed;

/**
 * Lifecycle events, in the order of androidx.lifecycle.Lifecycle.Event.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
