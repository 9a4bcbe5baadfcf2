package unnamed;

/** An output buffer of the decoder that made it (SimpleSubtitleDecoder's output buffer). */
public final class dn5 extends dx5 {
    public final zm5 owner;

    public dn5(zm5 owner) {
        this.owner = owner;
    }
}
