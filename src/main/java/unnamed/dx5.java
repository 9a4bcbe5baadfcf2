package unnamed;

/**
 * A decoded subtitle (media3 SubtitleOutputBuffer): c its time, e the subtitle, g the offset of
 * subsample times, d whether it is only a marker without cues.
 */
public abstract class dx5 extends c61 {
    public long c;
    public ww5 e;
    public long g;
    public boolean d;
}
