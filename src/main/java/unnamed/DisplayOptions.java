/*
 * Holds immutable display flags and three optional nested DisplayOptions references; the
 * constructor's bitMask chooses which arguments are replaced by defaults.
 */
package unnamed;

public final class DisplayOptions {
    /**
     * Outer mask 988 sets bits 4, 8, 16, 64, 128, 256 and 512 but not 1, 2 or 32. The explicit
     * false top and bottom and the nested fallback are kept, animated becomes true, and inner and
     * outer both take the nested instance. Its mask 1023 sets all ten bits, giving top, bottom and
     * animated true, every other flag false and all three references null.
     */
    public static final DisplayOptions DEFAULT =
            new DisplayOptions(false, false, false, false, false, new DisplayOptions(false, false,
                    false, false, false, null, false, null, null, false, 1023), false, null,
                    null, false, 988);
    public final DisplayOptions outer;
    public final DisplayOptions fallback;
    public final DisplayOptions inner;
    public final boolean showTop;
    public final boolean showBottom;
    public final boolean showCenter;
    public final boolean showStart;
    public final boolean showEnd;
    public final boolean animated;
    public final boolean clipped;

    public DisplayOptions(boolean showTop, boolean showBottom,
            boolean showStart, boolean showEnd, boolean showCenter, DisplayOptions fallback,
            boolean animated, DisplayOptions inner, DisplayOptions outer, boolean clipped, int bitMask) {
        // Each set bit replaces the matching argument with its default value
        showTop = (bitMask & 1) != 0 ? true : showTop;
        showBottom = (bitMask & 2) != 0 ? true : showBottom;
        showStart = (bitMask & 4) != 0 ? false : showStart;
        showEnd = (bitMask & 8) != 0 ? false : showEnd;
        showCenter = (bitMask & 16) != 0 ? false : showCenter;
        fallback = (bitMask & 32) != 0 ? null : fallback;
        animated = (bitMask & 64) != 0 ? true : animated;
        // inner and outer default to fallback as already resolved by bit 32, so with bits 32 and
        // 128 both set inner becomes null.
        inner = (bitMask & 128) != 0 ? fallback : inner;
        outer = (bitMask & 256) != 0 ? fallback : outer;
        clipped = (bitMask & 512) != 0 ? false : clipped;
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.showStart = showStart;
        this.showEnd = showEnd;
        this.showCenter = showCenter;
        this.fallback = fallback;
        this.animated = animated;
        this.inner = inner;
        this.outer = outer;
        this.clipped = clipped;
    }
}
