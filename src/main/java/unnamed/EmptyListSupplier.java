/*
 * Shared singleton DefaultFactory whose createDefault reads FlagDefinitions.flags and returns the
 * result of zzne.zzat().
 */
package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

public final class EmptyListSupplier implements DefaultFactory {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object createDefault() {
        List flags = FlagDefinitions.flags;
        return zzne.zzat();
    }
}
