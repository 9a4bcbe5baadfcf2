package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a when over a sealed type meets a subtype it has no branch for
 * (kotlin.NoWhenBranchMatchedException). The two arguments are unused markers of the generated code.
 */
public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
    public NoBranchMatchedException(int unusedFirst, int unusedSecond) {
        super();
    }
}
