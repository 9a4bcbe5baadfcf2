package unnamed;

/**
 * The storage manager kotlin-reflect's member scopes keep their lazily computed values in
 * (kotlin.reflect.jvm.internal.impl.storage.StorageManager).
 */
public interface ModuleParams {
}
