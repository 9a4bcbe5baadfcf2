package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of a linked list of cell arrays (kotlinx-coroutines internal.Segment): c is its id,
 * f() the number of cells it has, g(index, context) the cancellation of a cell's waiter, and h()
 * marks one more cell as cleaned.
 */
public abstract class sf5 {
    public final long c;
    public final sf5 prev;
    public final AtomicInteger pointers;
    public final AtomicInteger cleaned = new AtomicInteger();

    public sf5(long id, sf5 prev, int pointers) {
        this.c = id;
        this.prev = prev;
        this.pointers = new AtomicInteger(pointers);
    }

    public abstract int f();

    public abstract void g(int index, fv0 context);

    /** One more cell is cleaned (onSlotCleaned); the segment is removable once all of them are and no pointer is left. */
    public void h() {
        cleaned.incrementAndGet();
    }

    public boolean isRemoved() {
        return cleaned.get() == f() && pointers.get() == 0;
    }
}
