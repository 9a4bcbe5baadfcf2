package unnamed;

/** AndroidSVG's SVG.SvgObject: any node of a parsed SVG document. */
public class SvgNode {
}
