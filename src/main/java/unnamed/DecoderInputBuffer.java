package unnamed;

import java.nio.ByteBuffer;

/**
 * An input buffer of a decoder (media3 DecoderInputBuffer): data holds the data, and
 * ensureSpaceForWrite(length) makes room for that many bytes.
 */
public class DecoderInputBuffer {
    public ByteBuffer data;

    public void ensureSpaceForWrite(int length) {
        ByteBuffer data = this.data;
        if (data == null) {
            this.data = ByteBuffer.allocate(length);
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
        this.data = grown;
    }
}
