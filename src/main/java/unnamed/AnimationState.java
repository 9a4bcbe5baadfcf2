package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * A running window-insets animation (androidx.core WindowInsetsAnimationCompat) as its update
 * listener drives it.
 */
public final class AnimationState {
    public final WindowInsetsAnimationCompat controller;

    public AnimationState(WindowInsetsAnimationCompat controller) {
        this.controller = controller;
    }
}
