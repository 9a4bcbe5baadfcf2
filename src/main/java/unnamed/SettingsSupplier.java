package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

/**
 * Stateless shared instance; zza returns zzne.zzt() after touching s97.
 */
public final class SettingsSupplier implements lf7 {
	public static final SettingsSupplier instance = new SettingsSupplier();

	@Override
	public final Object zza() {
		// Reading the field makes sure s97 is initialized first.
		List ignored = s97.a;
		return zzne.zzt();
	}
}
