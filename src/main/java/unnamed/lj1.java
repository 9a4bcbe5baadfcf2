package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable tinting (androidx.core DrawableCompat).
 */
public final class lj1 {
    private lj1() {
    }

    public static void g(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void h(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
}
