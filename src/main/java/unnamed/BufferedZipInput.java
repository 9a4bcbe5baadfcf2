/*
 * Feeds zip bytes to ZipInput readers by passing each read straight to an okio BufferedSource.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/**
 * A zip file's bytes read from an okio source.
 */
public final class BufferedZipInput implements ZipInput {
    public final BufferedSource source;

    public BufferedZipInput(BufferedSource source) {
        this.source = source;
    }

    @Override
    public byte readByte() throws IOException {
        return this.source.readByte();
    }

    /**
     * Zip fields are little-endian, so this uses readIntLe: bytes 01 00 00 00 give 1.
     */
    @Override
    public int readLittleEndianInt() throws IOException {
        return this.source.readIntLe();
    }
}
