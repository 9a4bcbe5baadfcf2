/*
 * Singleton FlagProvider whose flags value is fixed once, at class initialization.
 */
package unnamed;

public final class CombinedFlags extends FlagProvider {
    public static final CombinedFlags INSTANCE = new CombinedFlags();

    public static final int flags;
    static {
        int flagsMask = FlagConstants.FLAGS_MASK;
        int forcePermanentTraversal = FlagConstants.FORCE_PERMANENT_TRAVERSAL;
        int calcTransitionMatrix = FlagConstants.CALC_TRANSITION_MATRIX;
        // Keeps every bit of FLAGS_MASK except FORCE_PERMANENT_TRAVERSAL and
        // CALC_TRANSITION_MATRIX.
        flags = ~(forcePermanentTraversal|calcTransitionMatrix) & flagsMask;
    }

    @Override
    public final int getFlags() {
        return flags;
    }
}
