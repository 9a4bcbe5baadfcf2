/*
 * Holds an immutable playback speed and pitch, both of which must be positive, plus the speed
 * scaled to thousandths and rounded. DEFAULT is speed and pitch of 1. Equality and hashing use
 * both floats.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {

   public static final PlaybackParameters DEFAULT;
   public final float pitch;
   public final float speed;
   public final int speedMillis;


   static {
      DEFAULT = new PlaybackParameters(1.0F, 1.0F);
      MediaUtil.fieldId(0);
      MediaUtil.fieldId(1);
   }

   public PlaybackParameters(float speed, float pitch) {
      boolean positive;
      if(speed > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      // speed > 0 is false for zero, negatives and NaN, so each of those fails the check; pitch
      // goes through the same test next.
      CoroutineIntrinsics.checkArgument(positive);
      if(pitch > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      CoroutineIntrinsics.checkArgument(positive);
      this.speed = speed;
      this.pitch = pitch;
      // Example: speed 1.5 gives 1500, and 0.75 gives 750.
      this.speedMillis = Math.round(speed * 1000.0F);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(this == obj) {
         result = true;
      } else {
         result = false;
         if(obj != null) {
            Class objClass = obj.getClass();
            if(PlaybackParameters.class == objClass) {
               PlaybackParameters other = (PlaybackParameters)obj;
               // Floats are compared with ==; because both values are positive and never NaN,
               // equal values also have equal raw bits, which keeps hashCode consistent with this
               // test.
               if(this.speed == other.speed) {
                  if(this.pitch == other.pitch) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, the seed-then-multiply pattern applied to the raw bits of speed and then
      // pitch.
      return (Float.floatToRawIntBits(this.speed) + 527) * 31 + Float.floatToRawIntBits(this.pitch);
   }

   @Override
   public final String toString() {
      Object[] args = new Object[2];
      Object value = Float.valueOf(this.speed);
      args[0] = value;
      value = Float.valueOf(this.pitch);
      args[1] = value;
      int sdkInt = MediaUtil.SDK_INT;
      // Locale.US fixes the decimal point, so DEFAULT prints as PlaybackParameters(speed=1.00,
      // pitch=1.00) in any locale.
      return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
   }
}
