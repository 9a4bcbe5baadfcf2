package unnamed;

/**
 * Receiver of DispatchTargetRunnable: something that can be run in a default way or an alternate way.
 * The static entry points forward to the target's own implementation.
 */
public abstract class DispatchTarget {

    /** The target's default action. */
    public abstract void onDefault();

    /** The target's alternate action. */
    public abstract void onAlternate();

    public static void dispatchDefault(DispatchTarget target) {
        target.onDefault();
    }

    public static void dispatchAlternate(DispatchTarget target) {
        target.onAlternate();
    }
}
