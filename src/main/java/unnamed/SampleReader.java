package unnamed;

/**
 * Cuts an H.265 stream into samples (media3 H265Reader.SampleReader). lastNalPosition is where the
 * current NAL unit starts; previousNalPosition, previousNalPts and sampleIsKeyframe are the start,
 * time and keyframe mark of the pending sample; nalUnitHasKeyframeData marks the current unit as
 * keyframe data.
 */
public final class SampleReader {
    public final TrackOutput output;
    public long lastNalPosition;
    public boolean nalUnitHasKeyframeData;
    public int bytesSeen;
    public long sampleTime;
    public boolean needsFirstSlice;
    public boolean firstSlice;
    public boolean isIdr;
    public boolean waitingForHeader;
    public boolean waitingForSampleEnd;
    public long previousNalPosition;
    public long previousNalPts;
    public boolean sampleIsKeyframe;

    public SampleReader(TrackOutput output) {
        this.output = output;
    }

    /** Ends the pending sample offset bytes before the current position (outputSample); nothing without a time. */
    public void finishSample(int offset) {
        if (previousNalPts == -9223372036854775807L) {
            return;
        }
        int flags = sampleIsKeyframe ? 1 : 0;
        int size = (int) (lastNalPosition - previousNalPosition);
        output.sampleMetadata(previousNalPts, flags, size, offset, null);
    }
}
