package unnamed;

/** Hex formatting of single bytes. */
public final class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /** Two lower-case hex digits of the byte's low eight bits, e.g. 44 for 0x2c. */
    public static String toHex(byte value) {
        return new String(new char[]{DIGITS[(value >> 4) & 0xf], DIGITS[value & 0xf]});
    }
}
