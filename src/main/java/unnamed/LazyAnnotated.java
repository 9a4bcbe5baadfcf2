package unnamed;

/** An annotated element whose annotations load on demand (kotlin-reflect's LazyJavaAnnotations owner). */
public interface LazyAnnotated extends AnnotationOwner {
    void ensureLoaded();
}
