/*
 * Describes a trim-path shape, holding its type, start, end and offset values and a hidden flag.
 * createContent turns it into a TrimPathModifier for the given layer.
 */
package unnamed;

public final class TrimPathContent implements ContentFactory {
    public final TrimPathType type;
    public final AnimatableFloat start;
    public final AnimatableFloat end;
    public final AnimatableFloat offset;
    public final boolean hidden;

    /**
     * The name argument is not stored.
     */
    public TrimPathContent(String name, TrimPathType type, AnimatableFloat start, AnimatableFloat end, AnimatableFloat offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentFactory
    public final ContentModel createContent(DrawableHost drawableHost, ContentLayer contentLayer) {
        // The drawable host is not used; the modifier gets the layer and this description.
        return new TrimPathModifier(contentLayer, this);
    }

    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
