package unnamed;

/**
 * Base of the FLV tag payload readers (media3's TagPayloadReader): the output the tags are read
 * into and the reader's mode.
 */
public abstract class TagPayloadReader {
    public final Object target;
    public final int mode;

    protected TagPayloadReader(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
