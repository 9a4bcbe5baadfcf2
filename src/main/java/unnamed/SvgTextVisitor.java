package unnamed;

/**
 * AndroidSVG's SVGAndroidRenderer.TextProcessor: walks a text element; acceptsChild (doTextContainer)
 * says whether to descend into a child, handleText (processText) gets each run of text.
 */
public abstract class SvgTextVisitor {
    public final SvgRenderer owner;

    public SvgTextVisitor(SvgRenderer owner) {
        this.owner = owner;
    }

    public abstract boolean acceptsChild(SvgElement element);

    public abstract void handleText(String text);
}
