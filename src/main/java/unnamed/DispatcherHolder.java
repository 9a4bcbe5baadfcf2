package unnamed;

/**
 * Where the onboarding intro's button (TargetClickDispatcher kind 10) finds the task dispatcher of the
 * running onboarding step; null while no step runs.
 */
public final class DispatcherHolder {
    public static TaskDispatcher dispatcher;

    private DispatcherHolder() {
    }
}
