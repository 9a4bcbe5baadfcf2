package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The name a view is matched by across a fragment transition. */
public final class ViewTags {
    private ViewTags() {
    }

    /** The view's transition name, or null when it has none. */
    public static String tagFor(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
