package unnamed;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public final class kv1 extends FastOutLinearInInterpolator {
}
