package unnamed;

/** A waiter stored in a cell while the buffer is being expanded (kotlinx-coroutines WaiterEB). */
public final class WaiterEB {
    public final Waiter waiter;

    public WaiterEB(Waiter waiter) {
        this.waiter = waiter;
    }
}
