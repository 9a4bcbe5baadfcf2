package unnamed;

/**
 * The modality of a Kotlin class.
 */
public enum Modifier {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
