package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

/**
 * Stateless singleton; every zza call returns the current zzne.zzao() value.
 */
public final class NeSupplier implements MeasurementSupplier {
    public static final NeSupplier INSTANCE;

    static {
        NeSupplier instance = new NeSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object zza() {
        List list = ZpsConfig.flags;
        return zzne.zzao();
    }
}
