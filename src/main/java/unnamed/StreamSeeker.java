package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/**
 * media3-extractor's OggSeeker (package-private there): makes the seek map of an Ogg stream, reads
 * towards a pending seek and starts a seek.
 */
public interface StreamSeeker {
    SeekMap createSource();

    long getLength(ExtractorInput input);

    void seek(long position);
}
