package unnamed;

/** A type position to enhance (kotlin-reflect's TypeAndDefaultQualifiers): its type, its qualifiers and its type parameter. */
public class TypeSource {
    public final KotlinTypeRef type;
    public final QualifierSet qualifiers;
    public final ParamRef parameter;

    public TypeSource(KotlinTypeRef type, QualifierSet qualifiers, ParamRef parameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.parameter = parameter;
    }
}
