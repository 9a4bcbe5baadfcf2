/*
 * Type substitution that returns null for every key, meaning nothing is substituted; toString
 * gives it a readable label.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution {
    @Override
    public String toString() {
        return "Empty TypeSubstitution";
    }

    @Override
    public TypeProjection substitute(TypeKey key) {
        return (TypeProjection) null;
    }
}
