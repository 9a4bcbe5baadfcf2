package unnamed;

/** A type parameter as an annotation owner; [enhanced] once its bounds were enhanced (kotlin-reflect's LazyJavaTypeParameterDescriptor). */
public class TypeParam implements AnnotationOwner {
    public boolean enhanced;
}
