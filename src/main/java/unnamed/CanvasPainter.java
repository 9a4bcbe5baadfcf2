/*
 * Content model that draws itself through a matrix at an alpha and reports transformed bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasPainter extends ContentModel {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int alpha);

    void transformBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
