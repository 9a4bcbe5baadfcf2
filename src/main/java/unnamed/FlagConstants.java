package unnamed;

/**
 * The flag bits CombinedFlags combines: FLAGS_MASK covers all of them.
 */
public final class FlagConstants {
    public static final int FORCE_PERMANENT_TRAVERSAL = 0b001;
    public static final int CALC_TRANSITION_MATRIX = 0b010;
    public static final int FLAGS_MASK = 0b111;

    private FlagConstants() {
    }
}
