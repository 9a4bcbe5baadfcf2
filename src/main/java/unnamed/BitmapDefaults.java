package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Coil's bitmap defaults: the configs a transformation may produce (coil.util.Bitmaps).
 */
public final class BitmapDefaults {
    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private BitmapDefaults() {
    }
}
