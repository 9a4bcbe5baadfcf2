package unnamed;

import java.nio.ByteBuffer;

/**
 * A buffer of encoded media data (media3 DecoderInputBuffer): data, its sample time, its buffer
 * flags, and paddingSize extra bytes kept free after the data.
 */
public class BaseInputBuffer {
    public ByteBuffer data;
    public long timestamp;
    public int flags;
    public final int paddingSize;

    public BaseInputBuffer(int paddingSize) {
        this.paddingSize = paddingSize;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Makes room for length more bytes (plus the padding) after the current position, keeping
     * the bytes already written.
     */
    public final void ensureCapacity(int length) {
        int required = length + paddingSize;
        if (data == null) {
            data = ByteBuffer.allocate(required);
            return;
        }
        int position = data.position();
        int requiredCapacity = position + required;
        if (data.capacity() >= requiredCapacity) {
            return;
        }
        ByteBuffer newData = ByteBuffer.allocate(requiredCapacity).order(data.order());
        if (position > 0) {
            data.flip();
            newData.put(data);
        }
        data = newData;
    }
}
