package unnamed;

import java.io.IOException;

/**
 * The bytes of a zip file being read (okio BufferedSource): single bytes and little-endian ints.
 */
public interface ZipInput {
    byte readByte() throws IOException;

    int readLittleEndianInt() throws IOException;
}
