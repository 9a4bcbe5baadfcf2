package unnamed;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class ve3 extends LinearOutSlowInInterpolator {
}
