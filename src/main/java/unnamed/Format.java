package unnamed;

/** A track's format as a reader declares it: the media3 Format its FormatBuilder builds. */
public final class Format {
    public final androidx.media3.common.Format format;

    public Format(FormatBuilder builder) {
        this.format = builder.build();
    }
}
