package unnamed;

/** The nullability a type position is enhanced to (kotlin-reflect's NullabilityQualifier); DEFAULT leaves it as read. */
public enum Nullability {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY,
    DEFAULT
}
