package unnamed;

/** The kind of a Kotlin binary class (kotlin-reflect's KotlinClassHeader.Kind), by its metadata id. */
public enum HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART;

    /** The kind written as "k" in kotlin.Metadata; UNKNOWN for an id this reader does not know. */
    public static HeaderKind getById(int id) {
        HeaderKind[] kinds = values();
        return id >= 0 && id < kinds.length ? kinds[id] : UNKNOWN;
    }
}
