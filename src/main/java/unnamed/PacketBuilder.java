/*
 * Collects written bytes in a chain of ChunkBuffers borrowed from a pool. Writes go into the tail
 * chunk's buffer up to limit, and tailPosition holds the write position not yet committed to the
 * tail. prepareChunk either keeps the tail or links a fresh chunk. stealHead commits the tail and
 * hands the whole chain away, and close steals the chain and releases each chunk to the pool.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public abstract class PacketBuilder implements Appendable, Closeable {
    public final ChunkPool pool;
    public ByteBuffer buffer;
    public ChunkBuffer head;
    public int limit;
    /**
     * Counts the bytes in chunks before the tail; the tail's own bytes are added only when another
     * chunk is linked after it.
     */
    public int byteCount;
    public int tailInitialPosition;
    public ChunkBuffer tail;
    public int tailPosition;

    public PacketBuilder(ChunkPool pool) {
        this.pool = pool;
        this.buffer = EmptyBuffers.EMPTY;
    }

    public final void syncTailPosition() {
        ChunkCursor chunkCursor = this.tail;
        if (chunkCursor != null) {
            this.tailPosition = chunkCursor.writePosition;
        }
    }

    public final ChunkBuffer prepareChunk(int capacity) {
        int currentLimit = this.limit;
        int position = this.tailPosition;
        ChunkBuffer chunkBuffer = null;
        // The tail is kept when at least capacity bytes remain. With no tail, limit and
        // tailPosition are both 0, so even a capacity of 0 borrows a chunk.
        if (currentLimit - position >= capacity) {
            ChunkBuffer currentTail = this.tail;
            if (currentTail != null) {
                currentTail.commitWrite(position);
                chunkBuffer = currentTail;
            }
        }
        if (chunkBuffer == null) {
            ChunkBuffer chunk = (ChunkBuffer) this.pool.borrow();
            chunk.reset();
            if (!(chunk.getNext() == null)) {
                // A borrowed chunk must have no successor; otherwise this throws
                // IllegalStateException.
                throw new IllegalStateException("It should be a single buffer chunk.".toString());
            }
            ChunkBuffer previousTail = this.tail;
            if (previousTail == null) {
                this.head = chunk;
                this.byteCount = 0;
            } else {
                previousTail.setNext(chunk);
                int written = this.tailPosition;
                previousTail.commitWrite(written);
                // Adds the old tail's written span: a start of 0 and a position of 100 add 100.
                this.byteCount += written - this.tailInitialPosition;
            }
            this.tail = chunk;
            this.byteCount = this.byteCount;
            this.buffer = chunk.memory;
            this.tailPosition = chunk.writePosition;
            this.tailInitialPosition = chunk.start;
            this.limit = chunk.limit;
            chunkBuffer = chunk;
        }
        return chunkBuffer;
    }

    public final ChunkBuffer stealHead() {
        ChunkCursor head = this.head;
        if (head == null) {
            return null;
        }
        ChunkCursor tail = this.tail;
        if (tail != null) {
            tail.commitWrite(this.tailPosition);
        }
        // Resets to the empty state, so the next prepareChunk borrows a new head chunk.
        this.head = null;
        this.tail = null;
        this.tailPosition = 0;
        this.limit = 0;
        this.tailInitialPosition = 0;
        this.byteCount = 0;
        this.buffer = EmptyBuffers.EMPTY;
        return (ChunkBuffer) head;
    }

    @Override
    public final void close() {
        ChunkPool chunkPool = this.pool;
        ChunkBuffer stealHead = stealHead();
        if (stealHead != null) {
            ChunkBuffer chunkBuffer = stealHead;
            try {
                do {
                    // This pass only null-checks each chunk's memory. Releasing happens in
                    // finally, so it still runs if a check throws.
                    Intrinsics.checkNotNullParameter(chunkBuffer.memory, "source");
                    chunkBuffer = chunkBuffer.getNext();
                } while (chunkBuffer != null);
            } finally {
                Intrinsics.checkNotNullParameter(chunkPool, "pool");
                // Return every chunk of the chain to the pool.
                while (stealHead != null) {
                    ChunkBuffer next = stealHead.cleanNext();
                    stealHead.release(chunkPool);
                    stealHead = next;
                }
            }
        }
    }
}
