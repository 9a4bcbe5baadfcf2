/*
 * Merges several plain input samples into one buffer. Each append copies the sample's remaining
 * bytes after the bytes already held. The first sample supplies the timestamp and key-frame flag,
 * and timeUs tracks the latest sample's timestamp. Append returns false once maxSampleCount is
 * reached or the combined size would pass 3,072,000 bytes. Clear resets the count, so the next
 * append starts a fresh batch.
 */
package unnamed;

import androidx.media3.common.C;
import java.nio.ByteBuffer;

public final class AppendableInputBuffer extends BaseInputBuffer {

    public long timeUs;
    public int sampleCount;
    public int maxSampleCount;

    public AppendableInputBuffer(int paddingSize) {
        super(paddingSize);
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean append(BaseInputBuffer buffer) {
        // Encrypted, supplemental-data and end-of-stream buffers must not reach this method; all
        // three flags are checked on the incoming buffer.
        CoroutineIntrinsics.check(!buffer.hasFlag(C.BUFFER_FLAG_ENCRYPTED));
        CoroutineIntrinsics.check(!buffer.hasFlag(C.BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA));
        CoroutineIntrinsics.check(!buffer.hasFlag(C.BUFFER_FLAG_END_OF_STREAM));

        // The limits only apply while samples are already held, so a first sample is accepted
        // whatever its size.
        if (this.hasSamples()) {
            if (this.sampleCount >= this.maxSampleCount) {
                return false;
            }
            ByteBuffer newData = buffer.data;
            if (newData != null && this.data != null) {
                int pos = this.data.position();
                int newSize = pos + newData.remaining();
                // Example: 3,000,000 bytes held plus 100,000 remaining gives 3,100,000, which is
                // over the cap, so false is returned before the count or data change.
                if (newSize > 3072000) {
                    return false;
                }
            }
        }

        int count = this.sampleCount++;
        // The first sample sets this buffer's timestamp and key-frame flag.
        if (count == 0) {
            this.timestamp = buffer.timestamp;
            if (buffer.hasFlag(C.BUFFER_FLAG_KEY_FRAME)) {
                this.flags = C.BUFFER_FLAG_KEY_FRAME;
            }
        }

        ByteBuffer newData = buffer.data;
        if (newData != null) {
            // Room for the incoming remaining bytes is made before put copies them.
            this.ensureCapacity(newData.remaining());
            this.data.put(newData);
        }

        // timestamp keeps the first sample's time, while timeUs moves to each later sample's time.
        this.timeUs = buffer.timestamp;
        return true;
    }
}
