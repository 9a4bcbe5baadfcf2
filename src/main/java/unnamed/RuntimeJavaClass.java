package unnamed;

/** A loaded Java class as a reflection element (kotlin-reflect's ReflectJavaClass). */
public final class RuntimeJavaClass implements JavaClassElement {
    public final Class<?> klass;

    public RuntimeJavaClass(Class<?> klass) {
        this.klass = klass;
    }

    /** The dotted name with '$' between nesting levels turned into dots. */
    public QualifiedName getFqName() {
        return new QualifiedName(klass.getName().replace('$', '.'));
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + klass;
    }
}
