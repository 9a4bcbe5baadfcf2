package unnamed;

import android.content.Context;

/**
 * The Context type that the context wrappers of this package are built on.
 */
public abstract class Context2 extends Context {
}
