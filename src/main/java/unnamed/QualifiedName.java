package unnamed;

/** A dotted name of a package or class (kotlin-reflect's FqName); the empty name is the root. */
public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    /** The name without its last segment; the root's parent is the root. */
    public QualifiedName parent() {
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }

    public QualifiedName child(SymbolName segment) {
        return new QualifiedName(isRoot() ? segment.asString() : name + "." + segment.asString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
