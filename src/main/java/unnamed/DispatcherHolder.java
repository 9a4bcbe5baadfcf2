package unnamed;

/**
 * Where the onboarding intro's button (ClickDispatcher2 kind 10) finds the task dispatcher of the
 * running onboarding step; null while no step runs.
 */
public final class DispatcherHolder {
    public static TaskDispatcher dispatcher;

    private DispatcherHolder() {
    }
}
