package unnamed;

/** AndroidSVG's SVG.SvgElementBase: an element of a parsed SVG document, which it belongs to. */
public class SvgElement extends SvgNode {
    public Document document;

    /** AndroidSVG's SVG document: resolveReference is resolveIRI ("#id" to the element with that id). */
    public interface Document {
        SvgNode resolveReference(String iri);
    }
}
