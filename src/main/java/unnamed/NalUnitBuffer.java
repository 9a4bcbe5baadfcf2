package unnamed;

import java.util.Arrays;

/**
 * Collects the bytes of NAL units of one type (media3 NalUnitTargetBuffer): buffer holds a start
 * code and the unit, length how many bytes of it are filled, isComplete whether the unit ended.
 */
public final class NalUnitBuffer {
    public final int targetType;
    public byte[] buffer;
    public int length;
    public boolean isComplete;
    private boolean isFilling;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        this.buffer = new byte[3 + 128];
        this.buffer[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isComplete = false;
    }

    /** A unit of type starts: collected only when it is the target type. */
    public void startNalUnit(int type) {
        CoroutineIntrinsics.check(!isFilling);
        isFilling = type == targetType;
        if (isFilling) {
            length = 3;
            isComplete = false;
        }
    }

    public void appendBytes(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (buffer.length < length + readLength) {
            buffer = Arrays.copyOf(buffer, (length + readLength) * 2);
        }
        System.arraycopy(data, offset, buffer, length, readLength);
        length += readLength;
    }

    /** The unit ends, discardPadding bytes before the current end; true when it was a collected one. */
    public boolean endNalUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        length -= discardPadding;
        isFilling = false;
        isComplete = true;
        return true;
    }
}
