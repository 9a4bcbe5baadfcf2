package unnamed;

/** The class loader that reflection loads Java classes with (kotlin-reflect's ReflectJavaClassFinder). */
public final class ClassLoaderHolder {
    public final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
