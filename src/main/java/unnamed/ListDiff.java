package unnamed;

import java.util.List;

/** One background diff of a list differ (AsyncListDiffer's diff runnable): the old list, the new one and the differ. */
public final class ListDiff {
    public final List oldList;
    public final List newList;
    public final AsyncListDiffer differ;

    public ListDiff(List oldList, List newList, AsyncListDiffer differ) {
        this.oldList = oldList;
        this.newList = newList;
        this.differ = differ;
    }
}
