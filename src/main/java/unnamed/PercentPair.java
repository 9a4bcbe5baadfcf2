package unnamed;

import com.airbnb.lottie.value.ScaleXY;

/** Lottie's ScaleXY: a horizontal and vertical scale (1 = 100%). */
public class PercentPair extends ScaleXY {
    public PercentPair(float scaleX, float scaleY) {
        super(scaleX, scaleY);
    }
}
