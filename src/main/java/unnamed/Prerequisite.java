/*
 * Pairs an id with the id it requires; only prerequisiteId is checked for non-null, so id may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Prerequisite {
   public final String id;
   public final String prerequisiteId;

   public Prerequisite(String id, String prerequisiteId) {
      Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
      this.id = id;
      this.prerequisiteId = prerequisiteId;
   }
}
