package unnamed;

/** An output buffer of the decoder that made it (SimpleSubtitleDecoder's output buffer). */
public final class SimpleSubtitleOutputBuffer extends SubtitleOutputBuffer {
    public final SimpleDecoder owner;

    public SimpleSubtitleOutputBuffer(SimpleDecoder owner) {
        this.owner = owner;
    }
}
