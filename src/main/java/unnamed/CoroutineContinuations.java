/*
 * Holds one shared FqName for kotlin.coroutines.experimental.Continuation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class CoroutineContinuations {
    public static final FqName continuationType = new FqName("kotlin.coroutines.experimental.Continuation");
}
