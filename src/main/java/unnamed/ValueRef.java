package unnamed;

/**
 * A mutable box for one value shared with a lambda (kotlin.jvm.internal.Ref.ObjectRef).
 */
public final class ValueRef {
    public Object value;
}
