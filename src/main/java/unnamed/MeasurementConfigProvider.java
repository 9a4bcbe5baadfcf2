package unnamed;

import com.google.android.gms.internal.measurement_flags.zzpg;

import java.util.List;

public final class MeasurementConfigProvider implements Provider {
    public static final MeasurementConfigProvider INSTANCE = new MeasurementConfigProvider();

    @Override
    public final Object provide() {
        // Reading the field makes sure ZpsConfig is initialized first.
        List list = ZpsConfig.ITEMS;
        // This class stores nothing, so every provide() call goes back to zzpg.zzb().
        return zzpg.zzb();
    }
}
