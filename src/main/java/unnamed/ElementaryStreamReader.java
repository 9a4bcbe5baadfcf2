package unnamed;

/**
 * Reads one elementary stream of a transport stream (media3 ElementaryStreamReader): createTracks
 * once, then packetStarted, consume and packetFinished per PES packet; seek drops partial data.
 */
public interface ElementaryStreamReader {
    void seek();

    void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void packetStarted(int flags, long presentationTimeUs);

    void consume(ParsableByteArray data);

    void packetFinished(boolean endOfStream);
}
