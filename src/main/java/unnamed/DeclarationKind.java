package unnamed;

/** The kind a class file header declares (kotlin-reflect's KotlinClassHeader.Kind). */
public enum DeclarationKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
