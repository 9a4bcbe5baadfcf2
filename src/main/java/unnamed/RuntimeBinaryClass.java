package unnamed;

/** A loaded class read as a Kotlin class file (kotlin-reflect's ReflectKotlinClass): the class and its header. */
public final class RuntimeBinaryClass implements BinaryClass {
    public final Class<?> klass;
    public final Header header;

    public RuntimeBinaryClass(Class<?> klass, Header header) {
        this.klass = klass;
        this.header = header;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + klass;
    }

    /** The @Metadata header of a class file (KotlinClassHeader), as far as its kind. */
    public static final class Header {
        public final DeclarationKind kind;

        public Header(DeclarationKind kind) {
            this.kind = kind;
        }
    }
}
