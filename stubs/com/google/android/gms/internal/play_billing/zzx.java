// Stand-in for com.google.android.gms.internal.play_billing.zzx of the Play Billing library (its
// null-check helper, as the app's copy of the billing flow calls it); no served version has it.
package com.google.android.gms.internal.play_billing;

public final class zzx {
    private zzx() {}

    /** Returns reference, or throws a NullPointerException carrying errorMessage when it is null. */
    public static <T> T zzc(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
