package unnamed;

/** Where a nullability annotation applies (kotlin-reflect's AnnotationQualifierApplicabilityType). */
public enum Flags {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER
}
