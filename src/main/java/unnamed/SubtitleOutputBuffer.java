package unnamed;

import androidx.media3.extractor.text.Subtitle;

/**
 * A decoded subtitle (media3 SubtitleOutputBuffer): timeUs its time, subtitle the subtitle,
 * subsampleOffsetUs the offset of subsample times, shouldBeSkipped whether it is only a marker
 * without cues.
 */
public abstract class SubtitleOutputBuffer extends DecoderOutputBuffer {
    public long timeUs;
    public Subtitle subtitle;
    public long subsampleOffsetUs;
    public boolean shouldBeSkipped;
}
