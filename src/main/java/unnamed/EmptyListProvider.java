/*
 * Singleton Supplier whose get returns the result of zznp.zzg().
 */
package unnamed;

import com.google.android.gms.internal.measurement_flags.zznp;

import java.util.List;

public final class EmptyListProvider implements Supplier {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public Object get() {
        // Reading the non-constant static ZpsConfig.DEFAULTS forces that class to initialize
        // before the call below.
        List defaultList = ZpsConfig.DEFAULTS;
        return zznp.zzg();
    }
}
