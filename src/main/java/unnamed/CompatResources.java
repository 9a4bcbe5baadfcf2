/*
 * Loads a drawable resource for a context by handing the lookup to ContextCompat.getDrawable, from
 * a class that cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resources of the support library (ContextCompat). */
public final class CompatResources {
    private CompatResources() {}

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
