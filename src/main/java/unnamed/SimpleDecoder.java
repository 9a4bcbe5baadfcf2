package unnamed;

import androidx.media3.decoder.DecoderException;

/**
 * A decoder with fixed sets of input and output buffers (media3 SimpleDecoder):
 * availableInputBuffers holds the input buffers free for use and availableInputBufferCount how many
 * there are; subclasses make the buffers (createInputBuffer, createOutputBuffer), decode, wrap
 * unexpected failures (createUnexpectedDecodeException) and take the playback position
 * (setPositionUs).
 */
public abstract class SimpleDecoder {
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;

    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public abstract DecoderException createUnexpectedDecodeException(Throwable cause);

    public abstract void setPositionUs(long positionUs);
}
