package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** AndroidSVG's SVG.Path: a path element, its outline (d) and its transform (null for none). */
public class PathElement extends SvgElement {
    public Path pathData;
    public Matrix transform;
}
