package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.WeakHashMap;

/**
 * The app's snackbar, a Material Snackbar as SharedUi.showSnackbar drives it: the snackbar wrapper
 * ({@link SnackbarWrapper}: its view, action flag and callbacks) plus {@link #anchor}, the anchor
 * listener, and the lookup of a snackbar by its view.
 */
public final class AppSnackbar extends SnackbarWrapper {
    private static final WeakHashMap<View, AppSnackbar> BY_VIEW = new WeakHashMap<>();

    public SnackbarAnchor anchor;

    private AppSnackbar(Snackbar snackbar) {
        super(snackbar);
        BY_VIEW.put(this.view, this);
    }

    /** Snackbar.make. */
    public static AppSnackbar make(View view, CharSequence text, int duration) {
        return new AppSnackbar(Snackbar.make(view, text, duration));
    }

    /** The snackbar whose view is {@code view}, or null. */
    public static AppSnackbar of(View view) {
        return BY_VIEW.get(view);
    }
}
