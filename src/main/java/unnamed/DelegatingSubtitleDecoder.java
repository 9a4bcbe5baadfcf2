package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleParser;

import java.nio.ByteBuffer;

/**
 * Decodes subtitle samples with a subtitle parser (media3 DelegatingSubtitleDecoder).
 */
public final class DelegatingSubtitleDecoder extends SimpleDecoder implements SubtitleDecoder {
    public final SubtitleParser decoder;

    public DelegatingSubtitleDecoder(SubtitleParser decoder) {
        // Both buffer arrays hold 2 entries; checkState checks that availableInputBufferCount equals the
        // input array length.
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.decoder = decoder;
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer(1);
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderOutputBuffer createOutputBuffer() {
        return new SimpleSubtitleOutputBuffer(this);
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        DecoderException error;
        SubtitleInputBuffer input = (SubtitleInputBuffer) inputBuffer;
        SubtitleOutputBuffer output = (SubtitleOutputBuffer) outputBuffer;
        try {
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = input.data;
            byteBuffer.getClass();
            // Reads the backing array from 0 to limit, so the buffer must be array-backed with
            // data starting at index 0.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser decoder = this.decoder;
            if (reset) {
                decoder.reset();
            }
            Subtitle result = decoder.parseToLegacySubtitle(array, 0, limit);
            long timestamp = input.timeUs;
            long overrideTimestamp = input.subsampleOffsetUs;
            output.timeUs = timestamp;
            output.subtitle = result;
            // Long.MAX_VALUE means no override; for example, timeUs=5000 with subsampleOffsetUs=MAX
            // gives subsampleOffsetUs=5000.
            if (overrideTimestamp == Long.MAX_VALUE) {
                overrideTimestamp = timestamp;
            }
            output.subsampleOffsetUs = overrideTimestamp;
            output.shouldBeSkipped = false;
            // Null signals success. A SubtitleDecoderException from decoding is returned as the
            // result, not thrown.
            return null;
        } catch (SubtitleDecoderException e) {
            error = e;
            return error;
        }
    }

	@Override // unnamed.SimpleDecoder
	public final void setPositionUs(long timestamp) {
	}

	/**
	 * Any other failure is wrapped as a SubtitleDecoderException with a fixed message.
	 */
	@Override // unnamed.SimpleDecoder
	public final DecoderException createUnexpectedDecodeException(Throwable cause) {
		return new SubtitleDecoderException("Unexpected decode error", cause);
	}

}
