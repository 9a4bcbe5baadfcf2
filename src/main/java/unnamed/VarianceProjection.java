/*
 * Holds a type parameter together with its in-projected and out-projected types. All three must be
 * non-null at construction, and the final fields never change afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class VarianceProjection {
   public final TypeParameter typeParameter;
   /**
    * This type and outProjection are stored as given, with no check that they relate to the type
    * parameter.
    */
   public final KotlinType inProjection;
   public final KotlinType outProjection;

   public VarianceProjection(TypeParameter typeParameter, KotlinType inProjection, KotlinType outProjection) {
      Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
      Intrinsics.checkNotNullParameter(inProjection, "inProjection");
      Intrinsics.checkNotNullParameter(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }
}
