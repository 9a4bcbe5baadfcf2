package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

/**
 * Stateless singleton; every get call returns the current zzne.zzao() value.
 */
public final class NeSupplier implements Supplier {
    public static final NeSupplier INSTANCE;

    static {
        NeSupplier instance = new NeSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object get() {
        List list = ZpsConfig.flags;
        return zzne.zzao();
    }
}
