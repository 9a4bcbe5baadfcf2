package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Ktor io's chunk pool (ObjectPool of ChunkBuffer): borrow hands out a recycled chunk or a new one
 * of chunkSize bytes; recycle keeps up to capacity chunks for reuse.
 */
public class ChunkPool {
    private final int chunkSize;
    private final int capacity;
    private final ArrayDeque<ChunkBuffer> free = new ArrayDeque<>();

    public ChunkPool(int chunkSize, int capacity) {
        this.chunkSize = chunkSize;
        this.capacity = capacity;
    }

    public synchronized Object borrow() {
        ChunkBuffer chunk = free.pollFirst();
        return chunk != null ? chunk : new ChunkBuffer(ByteBuffer.allocate(chunkSize));
    }

    public synchronized void recycle(ChunkBuffer chunk) {
        chunk.reset();
        if (free.size() < capacity) {
            free.addFirst(chunk);
        }
    }
}
