package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view data kept only while the view is alive (ViewCompat's weak view map). */
public final class ViewRegistry {
    public static WeakHashMap<View, Object> cache = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
