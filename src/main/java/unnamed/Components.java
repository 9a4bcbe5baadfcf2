package unnamed;

/**
 * The shared parts of lazy Java resolution (kotlin-reflect's JavaResolverComponents): class loading,
 * package and class finders, class data, binary class reading and the storage.
 */
public class Components {
    public ClassLoaderHolder loaderHolder;
    public Object packageFinder;
    public Object factory;
    public ClassFinder classFinder;
    public BinaryClassResolver binaryResolver;
    public StorageImpl storage = new StorageImpl();

    public StorageImpl getStorage() {
        return storage;
    }
}
