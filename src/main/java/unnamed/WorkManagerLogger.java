/*
 * Writes to Android's Log only when the configured level is at or below each method's threshold: 3
 * for debug, 4 for info, 5 for warn and 6 for both error forms. getInstance creates a shared
 * logger at level 3, which passes all of them, when none is set yet. A level of 5, for example,
 * lets warn and error through and drops debug and info.
 */
package unnamed;

import android.util.Log;

public final class WorkManagerLogger {

   public static volatile WorkManagerLogger instance;
   public static final Object LOCK = new Object();
   public final int level;

   public WorkManagerLogger(int level) {
      this.level = level;
   }

   public static WorkManagerLogger getInstance() {
      WorkManagerLogger result;
      synchronized(LOCK) {
         if(instance == null) {
            // The check and the creation happen under LOCK, so concurrent first calls still end up
            // with one instance.
            instance = new WorkManagerLogger(3);
         }

         result = instance;
      }

      return result;
   }

   // Prefixes the tag with "WM-" and keeps at most 20 characters of it
   public static String tagWithPrefix(String tag) {
      // Example: a 25-character tag yields WM- plus its first 20 characters, 23 in total, which
      // fits the builder's initial capacity; a null tag throws here.
      int length = tag.length();
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      if(length >= 20) {
         builder.append(tag.substring(0, 20));
      } else {
         builder.append(tag);
      }

      return builder.toString();
   }

   public final void debug(String tag, String message) {
      if(this.level <= 3) {
         Log.d(tag, message);
      }

   }

   public final void error(String tag, String message) {
      if(this.level <= 6) {
         Log.e(tag, message);
      }

   }

   public final void errorThrowable(String tag, String message, Throwable throwable) {
      if(this.level <= 6) {
         Log.e(tag, message, throwable);
      }

   }

   public final void info(String tag, String message) {
      if(this.level <= 4) {
         Log.i(tag, message);
      }

   }

   public final void warn(String tag, String message) {
      if(this.level <= 5) {
         Log.w(tag, message);
      }

   }
}
