package unnamed;

/** Makes the track outputs of an extractor (media3 ExtractorOutput.track(id, type)). */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
