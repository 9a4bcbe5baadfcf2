package unnamed;

/**
 * Supplies the holder whose view shows a given position, created or recycled within the deadline
 * (in nanoseconds).
 */
public interface RecyclerPool {
    ScrapView getViewForPosition(long deadlineNs, int position);
}
