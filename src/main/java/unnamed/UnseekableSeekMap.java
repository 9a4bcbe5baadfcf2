package unnamed;

import androidx.media3.extractor.SeekMap;

/** media3's SeekMap.Unseekable: a seek map of the given duration that can only start at 0. */
public final class UnseekableSeekMap extends SeekMap.Unseekable {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
