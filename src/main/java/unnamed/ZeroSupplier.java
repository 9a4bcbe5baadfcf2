package unnamed;

import com.google.android.gms.internal.measurement_flags.zzoh;

import java.util.List;

/**
 * Stateless singleton; every get call returns the current zzoh.zzb() value.
 */
public final class ZeroSupplier implements Supplier {
    public static final ZeroSupplier INSTANCE;

    static {
        ZeroSupplier instance = new ZeroSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object get() {
        List list = ZpsConfig.flags;
        return zzoh.zzb();
    }
}
