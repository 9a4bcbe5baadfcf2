package unnamed;

import android.graphics.Paint;
import android.util.Log;

import java.util.Locale;

/**
 * AndroidSVG's SVGAndroidRenderer as its text visitors use it: the current render state (its fill
 * paint and whether the element is visible) and its warning log.
 */
public class SvgRenderer {
    private static final String TAG = "SVGAndroidRenderer";

    public final State state = new State();

    public boolean isVisible() {
        return state.visible;
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(Locale.US, format, args));
    }

    /** The render state: paint draws and measures text; visible is false for display:none/visibility:hidden. */
    public static final class State {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public boolean visible = true;
    }
}
