package unnamed;

import android.view.View;

/**
 * A list item's view holder: its view, its adapter position and whether it was removed.
 */
public abstract class ScrapView {
    public final View view;

    public ScrapView(View view) {
        this.view = view;
    }

    public abstract boolean isRemoved();

    public abstract int getLayoutPosition();
}
