package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * The player's time bar (media3-ui DefaultTimeBar) as the bar animations drive it: progress is the
 * scrubber scale that progressAnimator animates, animating tells that scrubber padding is off,
 * and the marker is drawn at markerScale (0 when markerHidden) inside bounds.
 */
public class AnimatedFrameLayout extends FrameLayout {
    public final ValueAnimator progressAnimator = new ValueAnimator();
    public float progress = 1.0f;
    public boolean animating;
    public final ValueAnimator markerAnimator = new ValueAnimator();
    public boolean markerHidden;
    public float markerScale = 1.0f;
    public final Rect bounds = new Rect();

    public AnimatedFrameLayout(Context context) {
        super(context);
        progressAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate(bounds);
        });
        markerAnimator.addUpdateListener(animation -> {
            markerScale = (float) animation.getAnimatedValue();
            invalidate(bounds);
        });
    }
}
