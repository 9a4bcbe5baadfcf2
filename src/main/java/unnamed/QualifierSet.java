package unnamed;

/** The nullability and mutability qualifiers known for a type position (kotlin-reflect's JavaTypeQualifiersByElementType). */
public class QualifierSet {
    public final Nullability nullability;

    public QualifierSet(Nullability nullability) {
        this.nullability = nullability;
    }
}
