package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The buffered channel a ChannelSegment belongs to (kotlinx-coroutines BufferedChannel): b is the
 * handler of elements that are never delivered (null for none), and K(cell) notes that the
 * buffer expansion for that global cell number is done (waitExpandBufferCompletion).
 */
public class o20 {
    public c82 b;
    public final AtomicLong completedExpandBuffers = new AtomicLong();

    public o20(c82 onUndeliveredElement) {
        this.b = onUndeliveredElement;
    }

    public void K(long globalCellIndex) {
        long done;
        do {
            done = completedExpandBuffers.get();
        } while (done < globalCellIndex && !completedExpandBuffers.compareAndSet(done, globalCellIndex));
    }
}
