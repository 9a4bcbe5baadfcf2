package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.WeakHashMap;

/**
 * A Material Snackbar as SharedUi.showSnackbar drives it: the app's snackbar wrapper
 * ({@link ClickListenerWrapper}: its view, action flag and callbacks) plus {@link #l}, the anchor
 * listener, and the lookup of a snackbar by its view.
 */
public final class up5 extends ClickListenerWrapper {
    private static final WeakHashMap<View, up5> BY_VIEW = new WeakHashMap<>();

    public gy l;

    private up5(Snackbar snackbar) {
        super(snackbar);
        BY_VIEW.put(this.i, this);
    }

    /** Snackbar.make. */
    public static up5 g(View view, CharSequence text, int duration) {
        return new up5(Snackbar.make(view, text, duration));
    }

    /** The snackbar whose view is {@code view}, or null. */
    public static up5 of(View view) {
        return BY_VIEW.get(view);
    }
}
