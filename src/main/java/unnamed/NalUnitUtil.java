package unnamed;

/** NAL unit helpers of media3 (androidx.media3.container.NalUnitUtil) under the names the reader uses. */
public final class NalUnitUtil {
    private NalUnitUtil() {
    }

    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        return androidx.media3.container.NalUnitUtil.findNalUnit(data, startOffset, endOffset, prefixFlags);
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        androidx.media3.container.NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    /** Removes emulation prevention bytes from the first length bytes of data; gives the new length (unescapeStream). */
    public static int unescapeLength(int length, byte[] data) {
        return androidx.media3.container.NalUnitUtil.unescapeStream(data, length);
    }

    /** Parses an H.265 SPS NAL unit in data[offset, limit) (parseH265SpsNalUnit). */
    public static SpsData parseSpsNalUnit(byte[] data, int offset, int limit) {
        return new SpsData(androidx.media3.container.NalUnitUtil.parseH265SpsNalUnit(data, offset, limit, null));
    }
}
