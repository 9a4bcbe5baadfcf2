package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/**
 * The buffered channel a ChannelSegment belongs to (kotlinx-coroutines BufferedChannel):
 * onUndeliveredElement is the handler of elements that are never delivered (null for none), and
 * waitExpandBufferCompletion(cell) notes that the buffer expansion for that global cell number is
 * done.
 */
public class BufferedChannel {
    public Function1 onUndeliveredElement;
    public final AtomicLong completedExpandBuffers = new AtomicLong();

    public BufferedChannel(Function1 onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    public void waitExpandBufferCompletion(long globalCellIndex) {
        long done;
        do {
            done = completedExpandBuffers.get();
        } while (done < globalCellIndex && !completedExpandBuffers.compareAndSet(done, globalCellIndex));
    }
}
