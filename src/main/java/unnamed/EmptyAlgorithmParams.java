/*
 * An algorithm parameter spec that carries no values at all.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyAlgorithmParams implements AlgorithmParameterSpec {}
