package unnamed;

/**
 * A screen's delegated property as the compiled Java callers keep them (kotlin.jvm.internal.PropertyReference);
 * the arrays that hold them are only read into unused locals.
 */
public interface PropertyReference {
}
