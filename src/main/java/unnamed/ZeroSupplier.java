package unnamed;

import com.google.android.gms.internal.measurement_flags.zzoh;

import java.util.List;

/**
 * Stateless singleton; every zza call returns the current zzoh.zzb() value.
 */
public final class ZeroSupplier implements MeasurementSupplier {
    public static final ZeroSupplier INSTANCE;

    static {
        ZeroSupplier instance = new ZeroSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object zza() {
        List list = ZpsConfig.flags;
        return zzoh.zzb();
    }
}
