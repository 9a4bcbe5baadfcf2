package unnamed;

import com.google.android.gms.internal.measurement_flags.zzob;

import java.util.List;

/**
 * Stateless shared instance; get returns zzob.zzc() after touching FlagRegistry.
 */
public final class ConfigSupplier2 implements Supplier {
	public static final ConfigSupplier2 instance = new ConfigSupplier2();

	@Override
	public final Object get() {
		// Reading the field makes sure FlagRegistry is initialized first.
		List ignored = FlagRegistry.entries;
		return zzob.zzc();
	}
}
