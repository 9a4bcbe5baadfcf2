package unnamed;

import com.google.android.gms.internal.measurement_flags.zzps;

import java.util.List;

/**
 * Stateless supplier shared through INSTANCE. get returns whatever zzps.zzc returns.
 */
public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagRegistry is initialized.
        List entries = FlagRegistry.entries;
        return zzps.zzc();
    }
}
