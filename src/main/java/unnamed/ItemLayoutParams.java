package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of a list item's view, pointing back at its holder.
 */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public ScrapView viewHolder;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
