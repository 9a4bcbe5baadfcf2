package unnamed;

/** MIME types of media3 (androidx.media3.common.MimeTypes). */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The MIME type in its normal form (normalizeMimeType). */
    public static String toMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
