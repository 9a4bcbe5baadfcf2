package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * MIME type helpers of media3 (MimeTypes).
 */
public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
