/*
 * Picks a single class modifier from three flags: sealed beats abstract, abstract beats open, and
 * otherwise the class is final.
 */
package unnamed;

public final class ClassModifierResolver {
    public static Modifier resolveModifier(boolean isSealed, boolean isAbstract, boolean isOpen) {
        return isSealed ? Modifier.SEALED : isAbstract ? Modifier.ABSTRACT : isOpen ? Modifier.OPEN : Modifier.FINAL;
    }
}
