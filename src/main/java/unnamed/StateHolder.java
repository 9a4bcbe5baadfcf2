package unnamed;

/**
 * Holds a current value and a pending one that PendingFieldRunnable moves or clears.
 */
public final class StateHolder {
    public Object current;
    public Object pending;
}
