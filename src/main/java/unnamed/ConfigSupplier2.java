package unnamed;

import com.google.android.gms.internal.measurement_flags.zzob;

import java.util.List;

/**
 * Stateless shared instance; zza returns zzob.zzc() after touching s97.
 */
public final class ConfigSupplier2 implements lf7 {
	public static final ConfigSupplier2 instance = new ConfigSupplier2();

	@Override
	public final Object zza() {
		// Reading the field makes sure s97 is initialized first.
		List ignored = s97.a;
		return zzob.zzc();
	}
}
