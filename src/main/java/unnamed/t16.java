package unnamed;

/**
 * Base of the FLV tag payload readers (media3's TagPayloadReader): the output the tags are read
 * into and the reader's mode.
 */
public abstract class t16 {
    public final Object target;
    public final int mode;

    protected t16(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
