package unnamed;

/** Generates synthetic classes of a package for a name (kotlin-reflect's SyntheticJavaPartsProvider). */
public interface PackageFinder {
    void find(ResolverContext context, ClassSymbol owner, SymbolName name, CollectorImpl collector);
}
