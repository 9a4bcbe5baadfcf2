package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under the short name the R8-merged Java lambdas extend: a function
 * object of the given arity.
 */
public abstract class na3 extends Lambda {
    public na3(int arity) {
        super(arity);
    }
}
