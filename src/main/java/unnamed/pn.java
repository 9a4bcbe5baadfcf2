package unnamed;

import java.util.List;

/** One background diff of a list differ (AsyncListDiffer's diff runnable): c the old list, d the new one, g the differ. */
public final class pn {
    public final List c;
    public final List d;
    public final rn g;

    public pn(List oldList, List newList, rn differ) {
        this.c = oldList;
        this.d = newList;
        this.g = differ;
    }
}
