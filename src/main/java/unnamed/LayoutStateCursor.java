/*
 * Cursor that walks layout positions in steps of itemDirection while views are filled in. nextView
 * serves the view for currentPosition: from scrapList when it is set, otherwise from the recycler.
 * updatePositionFrom then moves currentPosition to the nearest usable scrap view ahead.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutStateCursor {
    public int startIndex;
    public int endIndex;
    public int currentPosition;
    public int itemDirection;
    public int availableSpace;
    public int visibleItemCount;
    public int remainingScroll;
    public int scrollingOffset;
    public int extraSpace;
    public boolean isFinished;
    public boolean infinite;
    public List scrapList;

    public LayoutStateCursor() {
    }

    /**
     * Finds the non-removed scrap view, other than targetView, whose layout position is nearest
     * ahead of currentPosition in the current direction, and moves currentPosition to it, or to -1
     * when none is ahead.
     */
    public final void updatePositionFrom(View targetView) {
        int closestDistance = Integer.MAX_VALUE;
        int listSize = scrapList.size();
        View closestView = null;
        
        for (int i = 0; i < listSize; i++) {
            View currentView = ((ScrapView) scrapList.get(i)).view;
            ItemLayoutParams params = (ItemLayoutParams) currentView.getLayoutParams();
            
            if (currentView == targetView || params.viewHolder.isRemoved()) {
                continue;
            }
            
            // Projects the gap onto the direction; for example, currentPosition 5, direction -1
            // and position 3 give distance 2, which counts as ahead, while position 7 gives -2 and
            // is skipped.
            int distance = (params.viewHolder.getLayoutPosition() - currentPosition) * itemDirection;
            
            if (distance >= 0 && distance < closestDistance) {
                closestView = currentView;
                closestDistance = distance;
                // An exact match cannot be beaten, so the scan stops.
                if (distance == 0) {
                    break;
                }
            }
        }
        
        if (closestView == null) {
            currentPosition = -1;
        } else {
            currentPosition = ((ItemLayoutParams) closestView.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View nextView(RecyclerPool recycler) {
        // With a scrap list, only scrap views are served and the recycler is never consulted; null
        // means no scrap view sits at currentPosition.
        if (scrapList != null) {
            int scrapViewCount = scrapList.size();
            
            for (int i = 0; i < scrapViewCount; i++) {
                View scrapView = ((ScrapView) scrapList.get(i)).view;
                ItemLayoutParams params = (ItemLayoutParams) scrapView.getLayoutParams();
                
                if (!params.viewHolder.isRemoved() && currentPosition == params.viewHolder.getLayoutPosition()) {
                    // Advances past the returned view to the next nearest scrap position.
                    updatePositionFrom(scrapView);
                    return scrapView;
                }
            }
            return null;
        }
        
        View result = recycler.getViewForPosition(Long.MAX_VALUE, currentPosition).view;
        // In recycler mode, position simply steps by direction; for example, 4 with direction -1
        // becomes 3.
        currentPosition += itemDirection;
        return result;
    }
}
