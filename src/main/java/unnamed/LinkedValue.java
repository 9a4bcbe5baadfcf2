package unnamed;

/** One value of a description being built (Guava MoreObjects.ToStringHelper.ValueHolder), linked to the next. */
public final class LinkedValue {
    public final int kind;
    public final int flags;
    public Object value;
    public LinkedValue next;

    public LinkedValue(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
