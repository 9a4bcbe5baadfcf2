/*
 * Kotlin Function type with one no-argument method, produce, returning Object.
 */
package unnamed;

import kotlin.Function;

public interface Producer extends Function {
	Object produce();
}
