package unnamed;

/** Finds compiled Kotlin classes through a class loader (kotlin-reflect's ReflectKotlinClassFinder). */
public class BinaryClassFinder implements ClassFinder {
    private final ClassLoader classLoader;

    public BinaryClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The class with this binary name, when it loads and carries Kotlin metadata. */
    public KotlinClassResult findByName(String binaryName) {
        Class<?> klass = ClassLoading.tryLoadClass(classLoader, binaryName);
        if (klass == null || !klass.isAnnotationPresent(kotlin.Metadata.class)) {
            return null;
        }
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        DeclarationKind kind = metadata.k() >= 1 && metadata.k() < DeclarationKind.values().length
                ? DeclarationKind.values()[metadata.k()] : DeclarationKind.UNKNOWN;
        return new KotlinClassResult(new RuntimeBinaryClass(klass, new RuntimeBinaryClass.Header(kind)));
    }

    /** The class of this id, by its '$'-joined binary name. */
    public FinderResult findById(ClassIdentifier classId, MetadataVersion metadataVersion) {
        QualifiedName packageName = classId.getPackageFqName();
        String relativeName = classId.getRelativeClassName().asString().replace('.', '$');
        return findByName(packageName.isRoot() ? relativeName : packageName.asString() + "." + relativeName);
    }
}
