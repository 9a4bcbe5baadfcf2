package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class lv1 extends FastOutSlowInInterpolator {
}
