package unnamed;

import java.nio.ByteBuffer;

/** Ktor io's Memory.Empty: the zero-size memory of a builder that holds no chunk. */
public final class EmptyBuffers {
    public static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

    private EmptyBuffers() {
    }
}
