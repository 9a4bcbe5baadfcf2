package unnamed;

import java.nio.ByteBuffer;

/**
 * Ktor io's Buffer: a window on memory with the read position start, the write position and the
 * limit; bytes between start and writePosition are written and not yet read.
 */
public class ChunkCursor {
    public final ByteBuffer memory;
    public int start;
    public int writePosition;
    public int limit;

    public ChunkCursor(ByteBuffer memory) {
        this.memory = memory;
        this.limit = memory.limit();
    }

    /** commitWrittenUntilIndex: bytes up to position are written. */
    public final void commitWrite(int position) {
        if (position < writePosition || position > limit) {
            throw new IllegalArgumentException(
                    "Write position " + position + " is outside " + writePosition + ".." + limit);
        }
        writePosition = position;
    }

    /** Empties the window: nothing written, nothing read, the whole memory writable. */
    public void reset() {
        start = 0;
        writePosition = 0;
        limit = memory.limit();
    }
}
