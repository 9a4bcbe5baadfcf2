package unnamed;

import android.view.View;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pager snap helper that keeps the RecyclerView it is attached to; calculateDistance is the
 * distance from the target view to its snap position.
 */
public class CarouselOwner extends PagerSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    public int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View targetView) {
        return calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
