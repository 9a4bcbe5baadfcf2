package unnamed;

/** The storage that lazy reflection values are kept in (kotlin-reflect's LockBasedStorageManager). */
public class StorageImpl {
}
