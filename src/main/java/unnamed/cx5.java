package unnamed;

/**
 * A subtitle sample to decode (media3 SubtitleInputBuffer): n its time, A the offset added to
 * subsample times (Long.MAX_VALUE for none).
 */
public class cx5 extends b61 {
    public final int bufferReplacementMode;
    public long n;
    public long A = Long.MAX_VALUE;

    public cx5(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
