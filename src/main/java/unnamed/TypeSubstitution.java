package unnamed;

/**
 * Replaces types by projections (kotlin-reflect's TypeSubstitution): substitute gives the
 * projection that stands for a type, or null where the type stays as it is.
 */
public abstract class TypeSubstitution {
    public abstract TypeProjection substitute(TypeKey key);
}
