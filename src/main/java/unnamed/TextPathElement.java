package unnamed;

/** AndroidSVG's SVG.TextPath: text laid along the path that href points at. */
public class TextPathElement extends SvgElement {
    public String href;
}
