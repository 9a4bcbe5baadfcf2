// Stand-in for com.google.android.gms.internal.measurement.zzpg of the play-services-measurement version
// the app's flag suppliers were copied from: a phenotype flag holder whose static getter returns the
// flag's current value. No served version (21.3.0, 22.1.0, 23.2.0) has these names, and the served
// 22.1.0 has other classes under the same names, so the stand-ins live in their own package (as the
// zzne/zzob/... beside them).
package com.google.android.gms.internal.measurement_flags;

public final class zzpg {
    private zzpg() {
    }

    /** The flag's value; with no server override the flag is off. */
    public static boolean zzb() {
        return false;
    }
}
