package unnamed;

/** Something annotations are read from when types are enhanced (kotlin-reflect's annotated element). */
public interface AnnotationOwner {
}
