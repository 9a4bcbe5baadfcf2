/*
 * A singleton supplier whose get returns the result of zzqe.zzb() on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement_flags.zzqe;

import java.util.List;

public final class EmptyListSupplier2 implements ValueSupplier {
   public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

   @Override
   public final Object get() {
      List values = ZpsConfig.values;
      return zzqe.zzb();
   }
}
