/*
 * Holds a static AtomicLong counter that starts at zero; neither constructor stores anything on
 * the new instance.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class UriUtils {
   public static final AtomicLong nextId = new AtomicLong(0L);

   public UriUtils(UriRequest request) {
      Uri uri = request.uri;
      Collections.emptyMap();
   }

   public UriUtils() {}
}
