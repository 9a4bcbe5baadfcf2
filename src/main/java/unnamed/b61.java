package unnamed;

import java.nio.ByteBuffer;

/**
 * An input buffer of a decoder (media3 DecoderInputBuffer): e holds the data, and r(length) makes
 * room for that many bytes (ensureSpaceForWrite).
 */
public class b61 {
    public ByteBuffer e;

    public void r(int length) {
        ByteBuffer data = this.e;
        if (data == null) {
            this.e = ByteBuffer.allocate(length);
            return;
        }
        int position = data.position();
        int required = position + length;
        if (data.capacity() >= required) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate(required);
        data.flip();
        grown.put(data);
        this.e = grown;
    }
}
