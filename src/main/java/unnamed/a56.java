package unnamed;

import java.util.ArrayList;

/**
 * The app's Timber (timber.log.Timber): a is the root tree that hands every line to the planted
 * trees, b the planted trees and c the array snapshot of b that logging reads.
 */
public final class a56 {
    public static final z46 a = new Forest();
    public static final ArrayList<z46> b = new ArrayList<>();
    public static volatile z46[] c = new z46[0];

    private a56() {
    }

    private static final class Forest extends z46 {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            for (z46 tree : c) {
                tree.dispatch(priority, tag, message, t);
            }
        }
    }
}
