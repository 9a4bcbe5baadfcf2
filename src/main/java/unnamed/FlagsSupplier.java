/*
 * Provider singleton whose provide returns the result of zzot.zzb() on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement_flags.zzot;

import java.util.List;

public final class FlagsSupplier implements Provider {

    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object provide() {
        List list = ZpsConfig.defaults;
        return zzot.zzb();
    }
}
