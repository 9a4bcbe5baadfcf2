package unnamed;

/**
 * Receives a track's format, sample bytes and sample boundaries (media3 TrackOutput, which it
 * extends for the caption outputs): sampleData takes length bytes from data, moving its position.
 */
public interface TrackOutput extends androidx.media3.extractor.TrackOutput {
    void format(Format format);

    void sampleData(int length, int sampleDataPart, ParsableByteArray data);
}
