package unnamed;

/**
 * Bytes being read (media3 ParsableByteArray): data is the array, position the next byte to read,
 * limit the end of the readable bytes.
 */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }

    /** Reads from the first length bytes of data, from the start (ParsableByteArray.reset(data, limit)). */
    public void reset(int length, byte[] data) {
        this.data = data;
        this.limit = length;
        this.position = 0;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
