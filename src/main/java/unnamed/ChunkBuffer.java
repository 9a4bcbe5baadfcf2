package unnamed;

import java.nio.ByteBuffer;

/** Ktor io's ChunkBuffer: a pooled buffer that links to the next chunk of a packet. */
public class ChunkBuffer extends ChunkCursor {
    private ChunkBuffer next;

    public ChunkBuffer(ByteBuffer memory) {
        super(memory);
    }

    public final ChunkBuffer getNext() {
        return next;
    }

    public final void setNext(ChunkBuffer chunk) {
        if (chunk == this) {
            throw new IllegalArgumentException("A chunk cannot follow itself");
        }
        next = chunk;
    }

    /** Unlinks the next chunk and returns it. */
    public final ChunkBuffer cleanNext() {
        ChunkBuffer following = next;
        next = null;
        return following;
    }

    /** Gives this chunk back to the pool it was borrowed from. */
    public final void release(ChunkPool pool) {
        next = null;
        pool.recycle(this);
    }
}
