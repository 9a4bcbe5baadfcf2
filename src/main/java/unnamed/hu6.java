package unnamed;

/** A waiter stored in a cell while the buffer is being expanded (kotlinx-coroutines WaiterEB). */
public final class hu6 {
    public final gu6 waiter;

    public hu6(gu6 waiter) {
        this.waiter = waiter;
    }
}
