package unnamed;

/**
 * Parses subtitle data (media3 SubtitleParser): reset forgets state kept between samples, c parses
 * length bytes of data from offset into a subtitle (parseToLegacySubtitle).
 */
public interface hx5 {
    void reset();

    ww5 c(byte[] data, int offset, int length) throws yw5;
}
