/*
 * Pairs a key with a callback so that two pairs are equal, and hash alike, whenever their keys are
 * equal, whatever callbacks they hold. The key must be non-null, since equals and hashCode call
 * methods on it.
 */
package unnamed;

public final class KeyedPair {

   public final Object key;
   public final ValueSupplier callback;

   public KeyedPair(Object key, KeyCallback callback) {
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null) {
         Class otherClass = other.getClass();
         if(KeyedPair.class == otherClass) {
            return this.key.equals(((KeyedPair)other).key);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
