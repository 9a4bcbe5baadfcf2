/*
 * Holds the inputs of a class symbol read from a Java class: the resolver context, its container,
 * the Java class element and outer. The constructor only stores them.
 */
package unnamed;

/** A class read lazily from a Java class (kotlin-reflect's LazyJavaClassDescriptor). */
public class LazyJavaClassSymbol implements ClassSymbol {
    public final ResolverContext context;
    public final Object container;
    public final JavaClassElement javaClass;
    public final Object outer;

    public LazyJavaClassSymbol(ResolverContext context, Object container, JavaClassElement javaClass, Object outer) {
        this.context = context;
        this.container = container;
        this.javaClass = javaClass;
        this.outer = outer;
    }
}
