package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * Point arithmetic for animation shapes.
 */
public final class GradientUtils {
    private GradientUtils() {
    }

    /**
     * The sum of the two points, as a new point.
     */
    public static PointF addPoints(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }
}
