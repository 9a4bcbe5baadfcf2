/*
 * Text visitor for SVG rendering that walks text runs and either collects their outlines into a
 * caller's Path (mode 0) or unions their bounding boxes into its own RectF (mode 1). Each run
 * advances the horizontal offset by its measured width, so later runs sit after earlier ones.
 * textPath children are always refused: in mode 0 with a warning, in mode 1 after adding the
 * referenced path's bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathSpan extends SvgTextVisitor {
    /**
     * 0 when bounds is a supplied Path, 1 when it is an owned RectF; every cast of bounds depends
     * on this.
     */
    public final int mode;
    /**
     * Current x position, increased by each run's measured width.
     */
    public float offset;
    public final Object bounds;
    public final float baseline;
    public final SvgRenderer renderer;

    public SvgTextPathSpan(final SvgRenderer renderer_, float offset_, float baseline_)
    {
        super(renderer_);
        this.mode = 1;
        renderer = renderer_;
        offset = offset_;
        baseline = baseline_;
        bounds = new RectF();
    }

    public SvgTextPathSpan(float offset_, float baseline_, Path bounds_, final SvgRenderer renderer_)
    {
        super(renderer_);
        mode = 0;
        renderer = renderer_;
        offset = offset_;
        baseline = baseline_;
        bounds = bounds_;
    }

    @Override
    public final boolean acceptsChild(final SvgElement element)
    {
        switch (mode) {
            case 0:
                // A textPath inside a clip path is refused with a warning by returning false.
                if (element instanceof TextPathElement)
                {
                    Log.w("SVGAndroidRenderer",
                            String.format("Using <textPath> elements in a clip path is not supported."));
                    return false;
                }
                return true;
            default:
                // Ordinary children are accepted; for a textPath, only its referenced path's
                // bounds are measured.
                if (!(element instanceof TextPathElement)) return true;
                final String href = ((TextPathElement) element).href;
                final SvgNode target = element.document.resolveReference(href);
                // An unresolved href is reported and the element refused.
                if (target == null)
                {
                    SvgRenderer.warn("TextPath path reference '%s' not found", href);
                    return false;
                }
                final PathElement pathElement = (PathElement) target;
                final Path pathObj = (Path) new PathBuilder(renderer, pathElement.pathData).path;
                final Matrix matrix = pathElement.transform;
                // Applying the element's transform first makes the bounds reflect the transformed
                // path.
                if (matrix != null) pathObj.transform(matrix);
                final RectF pathRect = new RectF();
                pathObj.computeBounds(pathRect, true);
                ((RectF) bounds).union(pathRect);
                // Refused even after measuring, so only the bounds record the textPath.
                return false;
        }
    }

    @Override
    public final void handleText(final String s) {
        switch (mode) {
            case 0:
                // Invisible text still advances the offset below, so following runs keep their
                // positions.
                if (renderer.isVisible()) {
                    final Path textAsPath = new Path();
                    renderer.state.paint.getTextPath(s, 0, s.length(), offset, baseline, textAsPath);
                    ((Path) bounds).addPath(textAsPath);
                }
                this.offset += renderer.state.paint.measureText(s);
                break;
            default:
                if (renderer.isVisible()) {
                    final Rect rect = new Rect();
                    // getTextBounds gives a box relative to the origin; shifting it by offset and
                    // baseline places it, e.g. (0,-10)-(20,2) at offset 30 and baseline 50 becomes
                    // (30,40)-(50,52).
                    renderer.state.paint.getTextBounds(s, 0, s.length(), rect);
                    final RectF rectF = new RectF(rect);
                    rectF.offset(offset, baseline);
                    ((RectF) bounds).union(rectF);
                }
                this.offset += renderer.state.paint.measureText(s);
                return;
        }
    }
}
