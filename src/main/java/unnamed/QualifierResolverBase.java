package unnamed;

/** Reads nullability qualifiers from annotations (kotlin-reflect's AbstractAnnotationTypeQualifierResolver). */
public abstract class QualifierResolverBase {
    /** The qualifiers of a position merged with those its own annotations give. */
    public abstract QualifierSet extractQualifiers(QualifierSet outer, AnnotationSet annotations);
}
