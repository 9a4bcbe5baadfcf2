package unnamed;

/**
 * Variance of a type argument: invariant, in (contravariant) or out (covariant), as in
 * kotlin.reflect.KVariance.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
