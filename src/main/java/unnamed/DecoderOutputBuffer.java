package unnamed;

/** An output buffer of a decoder (media3 DecoderOutputBuffer). */
public abstract class DecoderOutputBuffer {
}
