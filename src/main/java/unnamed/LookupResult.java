package unnamed;

/** The outcome of looking a class up in a Java package scope (kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult). */
public abstract class LookupResult {
    /** What the finder gives for a class id, for error messages. */
    public static Object findKotlinClass(ClassFinder finder, ClassIdentifier classId, MetadataVersion metadataVersion) {
        FinderResult result = finder instanceof BinaryClassFinder ? ((BinaryClassFinder) finder).findById(classId, metadataVersion) : null;
        return result instanceof KotlinClassResult ? ((KotlinClassResult) result).binaryClass : null;
    }
}
