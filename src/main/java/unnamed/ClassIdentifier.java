package unnamed;

/** Where a class lives (kotlin-reflect's ClassId): its package, its name relative to it, and whether it is local. */
public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean local;

    public ClassIdentifier(QualifiedName packageName, QualifiedName relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    /** A top-level class of a package. */
    public ClassIdentifier(QualifiedName packageName, SymbolName name) {
        this(packageName, new QualifiedName("").child(name), false);
    }

    public ClassIdentifier createNestedClassId(SymbolName name) {
        return new ClassIdentifier(packageName, relativeName.child(name), local);
    }

    public QualifiedName getPackageFqName() {
        return packageName;
    }

    public QualifiedName getRelativeClassName() {
        return relativeName;
    }

    @Override
    public String toString() {
        return (packageName.isRoot() ? "" : packageName.asString().replace('.', '/') + "/") + relativeName.asString();
    }
}
