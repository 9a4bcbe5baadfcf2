/*
 * A singleton one-argument function that returns the callable descriptor it is given, unchanged,
 * after a non-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class SelectMostSpecificFunction extends Lambda implements Function1 {
   /**
    * The arity passed to Lambda is 1, matching Function1.
    */
   public static final SelectMostSpecificFunction INSTANCE = new SelectMostSpecificFunction(1);

   public SelectMostSpecificFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // An argument that is not a CallableDescriptor fails this cast, while null passes the cast
      // and then fails the parameter check.
      CallableDescriptor descriptor = (CallableDescriptor)value;
      Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
      return descriptor;
   }
}
