package unnamed;

/** The package a lazy Java package scope serves (kotlin-reflect's LazyJavaPackageFragment): its name. */
public class PackageScopeInfo {
    public final QualifiedName fqName;

    public PackageScopeInfo(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
