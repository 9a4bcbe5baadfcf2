package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /**
     * Returns color with its alpha replaced by alpha (0-255).
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
