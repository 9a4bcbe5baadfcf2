/*
 * Builds Android Bundles from KeyValue entries by turning each one into a kotlin Pair and handing
 * the array to androidx.core's bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Bundles from key/value pairs (androidx.core bundleOf). */
public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * With no entries, the result is an empty Bundle.
     */
    public static Bundle bundleOf(KeyValue... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair<>(pairs[i].key, pairs[i].value);
        }
        return BundleKt.bundleOf(entries);
    }
}
