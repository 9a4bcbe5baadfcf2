package unnamed;

/** Names of the annotations type enhancement reads (kotlin-reflect's JvmAnnotationNames). */
public final class AnnotationNames {
    public static final QualifiedName TARGET = new QualifiedName("java.lang.annotation.Target");

    private AnnotationNames() {
    }
}
