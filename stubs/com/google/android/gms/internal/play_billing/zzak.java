// Stand-in for com.google.android.gms.internal.play_billing.zzak of the Play Billing library (its
// iterable helper, as the app's copy of the billing flow calls it); no served version has it.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzak {
    private zzak() {}

    /** The first element of the iterable, or defaultValue when it is empty. */
    public static <T> T zza(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
