package unnamed;

/**
 * Hands out the track ids of a transport stream's tracks (media3 TsPayloadReader.TrackIdGenerator):
 * reset() moves to the next id, advance() checks one was handed out, index is the track id and id
 * the format id ("programNumber/trackId").
 */
public final class SeiInput {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int index = ID_UNSET;
    public String id;

    public SeiInput(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void reset() {
        index = index == ID_UNSET ? firstTrackId : index + trackIdIncrement;
        id = prefix + index;
    }

    public void advance() {
        if (index == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
