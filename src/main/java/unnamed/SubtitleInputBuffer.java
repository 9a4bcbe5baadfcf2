package unnamed;

/**
 * A subtitle sample to decode (media3 SubtitleInputBuffer): timeUs its time, subsampleOffsetUs the
 * offset added to subsample times (Long.MAX_VALUE for none).
 */
public class SubtitleInputBuffer extends DecoderInputBuffer {
    public final int bufferReplacementMode;
    public long timeUs;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public SubtitleInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
