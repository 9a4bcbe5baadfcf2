package unnamed;

/** The context lazy Java descriptors are resolved in (kotlin-reflect's LazyJavaResolverContext). */
public class ResolverContext {
    public Components components;

    public StorageImpl getStorage() {
        return components.getStorage();
    }
}
