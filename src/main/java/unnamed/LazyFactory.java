package unnamed;

/** A lazily created annotation set within a storage (kotlin-reflect's DeserializedAnnotations). */
public final class LazyFactory implements AnnotationSet {
    public final StoredLazyValue value;

    public LazyFactory(StorageImpl storage, Object computation) {
        this.value = new StoredLazyValue(storage, computation);
    }
}
