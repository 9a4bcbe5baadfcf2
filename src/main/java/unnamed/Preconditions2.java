package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers that R8 outlined from several libraries: a null check, hash and string
 * concatenation steps, and layout inflation.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Fails with NullPointerException when value is null. */
    public static <T> T checkPresent(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** One step of a hashCode: (hash of flag + result) * multiplier. */
    public static int combine(boolean flag, int result, int multiplier) {
        return (Boolean.hashCode(flag) + result) * multiplier;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatMessage(String prefix, int value) {
        return prefix + value;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
