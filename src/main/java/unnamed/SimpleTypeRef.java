package unnamed;

/** A non-flexible type (kotlin-reflect's SimpleType): its constructor and annotations. */
public interface SimpleTypeRef extends KotlinTypeRef {
    TypeConstructorRef getConstructor();

    AnnotationSet getAnnotations();
}
