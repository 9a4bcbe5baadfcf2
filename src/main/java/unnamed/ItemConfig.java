package unnamed;

import android.view.View;

/**
 * The views of one list row as a view binding hands them over: {@link #root} is the row's item view.
 */
public class ItemConfig {
    public final View root;

    public ItemConfig(View root) {
        this.root = root;
    }
}
