package unnamed;

/**
 * kotlin.Unit under the short name the R8-merged Java callers use: the one value a lambda that
 * returns nothing gives back.
 */
public final class fh6 {
    public static final fh6 a = new fh6();

    private fh6() {
    }
}
