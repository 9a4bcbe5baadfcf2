package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

/**
 * Stateless shared instance; get returns zzne.zzt() after touching FlagRegistry.
 */
public final class SettingsSupplier implements Supplier {
	public static final SettingsSupplier instance = new SettingsSupplier();

	@Override
	public final Object get() {
		// Reading the field makes sure FlagRegistry is initialized first.
		List ignored = FlagRegistry.entries;
		return zzne.zzt();
	}
}
