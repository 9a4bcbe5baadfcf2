/*
 * Shared Android interpolator instances, plus float and int linear interpolation helpers built on
 * Lottie's MiscUtils.lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.airbnb.lottie.utils.MiscUtils;

public abstract class Interpolators {
	public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
	public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
	public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
	public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
	public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

	public static float lerp(float start, float end, float fraction) {
		return MiscUtils.lerp(start, end, fraction);
	}

	/**
	 * Clamps to start or end outside the window and otherwise rescales fraction into it; with a
	 * window of 0.2 to 0.6, fraction 0.4 becomes 0.5. Equal window bounds never divide, because
	 * one of the first two checks returns.
	 */
	public static float lerpClamped(float start, float end, float startFraction, float endFraction, float fraction) {
		if (fraction <= startFraction) {
			return start;
		}
		if (fraction >= endFraction) {
			return end;
		}
		return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
	}

	/**
	 * fraction is the middle argument; lerpInt(10, 0.25f, 20) rounds 2.5 to 3 and returns 13.
	 */
	public static int lerpInt(int start, float fraction, int end) {
		return Math.round(fraction * (end - start)) + start;
	}
}
