/*
 * Holds a switch lookup table from LifecycleEvent ordinals to case numbers 1 to 7, built once when
 * the class loads.
 */
package unnamed;

// Switch table mapping LifecycleEvent constants to case numbers.
public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // The table is sized by the constants present at run time, and any constant not listed keeps
      // the value 0.
      int[] map = new int[LifecycleEvent.values().length];
      // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
      // only that entry and leaves it at 0.
      try {
         map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_START.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_RESUME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
