package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * A segment of a linked list of cell arrays (kotlinx-coroutines internal.Segment): id is its id,
 * getNumberOfSlots() the number of cells it has, onCancellation(index, context) the cancellation of
 * a cell's waiter, and onSlotCleaned() marks one more cell as cleaned.
 */
public abstract class Segment {
    public final long id;
    public final Segment prev;
    public final AtomicInteger pointers;
    public final AtomicInteger cleaned = new AtomicInteger();

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = new AtomicInteger(pointers);
    }

    public abstract int getNumberOfSlots();

    public abstract void onCancellation(int index, CoroutineContext context);

    /** One more cell is cleaned; the segment is removable once all of them are and no pointer is left. */
    public void onSlotCleaned() {
        cleaned.incrementAndGet();
    }

    public boolean isRemoved() {
        return cleaned.get() == getNumberOfSlots() && pointers.get() == 0;
    }
}
