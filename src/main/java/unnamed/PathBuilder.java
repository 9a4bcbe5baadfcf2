package unnamed;

import android.graphics.Path;

/**
 * AndroidSVG's SVGAndroidRenderer.PathConverter: path is a new android Path of a path element's
 * outline, which the caller may transform without changing the element.
 */
public final class PathBuilder {
    public final Object path;

    public PathBuilder(SvgRenderer renderer, Path pathData) {
        this.path = pathData != null ? new Path(pathData) : new Path();
    }
}
