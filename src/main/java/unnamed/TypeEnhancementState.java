package unnamed;

/** The state of enhancing one signature's types (kotlin-reflect's SignatureEnhancement parts). */
public abstract class TypeEnhancementState {
    /** The applicability mode (a {@link Flags}). */
    public Object mode;
    /** Error types are skipped in strict mode. */
    public boolean strict;

    public abstract QualifierResolver qualifierResolver();
}
