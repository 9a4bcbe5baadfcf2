package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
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

    /** A scratch point for gradient maths (MiscUtils' pathFromDataCurrentPoint). */
    public static final PointF point = new PointF();

    /**
     * Adds the element's key path to accumulator when keyPath matches the element's name at depth
     * (MiscUtils.resolveKeyPath); element is a Content with that name.
     */
    @SuppressWarnings("unchecked")
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath,
            KeyPathElement element) {
        String name = ((Content) element).getName();
        if (keyPath.fullyResolvesTo(name, depth)) {
            accumulator.add(currentPartialKeyPath.addKey(name));
        }
    }
}
