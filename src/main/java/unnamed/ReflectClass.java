package unnamed;

/** A Kotlin class loaded at run time with its header (kotlin-reflect's ReflectKotlinClass). */
public final class ReflectClass {
    public final Class<?> klass;
    public final ClassHeader classHeader;

    public ReflectClass(Class<?> klass, ClassHeader classHeader) {
        this.klass = klass;
        this.classHeader = classHeader;
    }
}
