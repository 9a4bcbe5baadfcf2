/*
 * toString prints field a through zzb.zzh next to b; the static a() returns a BillingResultBuilder
 * whose debugMessage starts empty.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

public final class kz {
    public int a;
    public String b;

    public static BillingResultBuilder a() {
        BillingResultBuilder builder = new BillingResultBuilder();
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzh(this.a) + ", Debug Message: " + this.b;
    }
}
