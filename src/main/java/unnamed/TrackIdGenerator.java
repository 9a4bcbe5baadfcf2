package unnamed;

/**
 * Hands out the track ids of a transport stream's tracks (media3 TsPayloadReader.TrackIdGenerator):
 * generateNewId moves to the next id, ensureId checks one was handed out, trackId is the track id
 * and formatId the format id ("programNumber/trackId").
 */
public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = ID_UNSET;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void ensureId() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
