package unnamed;

/**
 * A mutable box shared with a lambda (kotlin.jvm.internal.Ref.ObjectRef): a zip entry's timestamp
 * in milliseconds, or the job of a pending delayed task.
 */
public final class LongHolder {
    public Object value;
}
