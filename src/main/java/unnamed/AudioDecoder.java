package unnamed;

import androidx.media3.common.util.Assertions;
import java.nio.ByteBuffer;

public final class AudioDecoder extends zm5 implements xw5 {
    public final hx5 decoder;

    public AudioDecoder(hx5 decoder) {
        // Both buffer arrays hold 2 entries; checkState checks that g equals the input array length.
        super(new cx5[2], new dx5[2]);
        Assertions.checkState(this.g == this.e.length);
        for (b61 inputBuffer : this.e) {
            inputBuffer.r(1024);
        }
        this.decoder = decoder;
    }

    @Override // unnamed.zm5
    public final b61 g() {
        return new cx5(1);
    }

    @Override // unnamed.zm5
    public final c61 h() {
        return new dn5(this);
    }

    @Override // unnamed.zm5
    public final z51 j(b61 inputBuffer, c61 outputBuffer, boolean reset) {
        z51 error;
        cx5 input = (cx5) inputBuffer;
        dx5 output = (dx5) outputBuffer;
        try {
            if (false) {
                throw (yw5) null;
            }
            ByteBuffer byteBuffer = input.e;
            byteBuffer.getClass();
            // Reads the backing array from 0 to limit, so the buffer must be array-backed with
            // data starting at index 0.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            hx5 decoder = this.decoder;
            if (reset) {
                decoder.reset();
            }
            ww5 result = decoder.c(array, 0, limit);
            long timestamp = input.n;
            long overrideTimestamp = input.A;
            output.c = timestamp;
            output.e = result;
            // Long.MAX_VALUE means no override; for example, n=5000 with A=MAX gives g=5000.
            if (overrideTimestamp == Long.MAX_VALUE) {
                overrideTimestamp = timestamp;
            }
            output.g = overrideTimestamp;
            output.d = false;
            // Null signals success. A yw5 from decoding is returned as the result, not thrown.
            return null;
        } catch (yw5 e) {
            error = e;
            return error;
        }
    }

	@Override // unnamed.zm5
	public final void d(long timestamp) {
	}

	/**
	 * Any other failure is wrapped as a yw5 with a fixed message.
	 */
	@Override // unnamed.zm5
	public final z51 i(Throwable cause) {
		return new yw5("Unexpected decode error", cause);
	}

}
