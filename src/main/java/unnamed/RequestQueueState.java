/*
 * Holds a pending list, a ready list and an enabled flag that starts true; nothing here moves
 * items between the lists.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueueState {

   public final ArrayList pending = new ArrayList();
   public final ArrayList ready;
   public boolean enabled = true;

   public RequestQueueState() {
      this.ready = new ArrayList();
   }
}
