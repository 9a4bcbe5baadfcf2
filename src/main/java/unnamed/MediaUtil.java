package unnamed;

import androidx.media3.common.util.Util;

/**
 * Media helpers from media3's Util.
 */
public final class MediaUtil {
    /**
     * The device's API level.
     */
    public static final int SDK_INT = Util.SDK_INT;

    private MediaUtil() {
    }

    /**
     * The Bundle key for field number field, written in radix 36.
     */
    public static String fieldId(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
