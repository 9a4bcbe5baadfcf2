package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function (kotlin.jvm.functions.Function1) under the short name the R8-merged Java
 * callers use; implementations are plain Function1 objects.
 */
public interface c82<P, R> extends Function1<P, R> {
}
