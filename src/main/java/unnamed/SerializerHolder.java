/*
 * Each call to serializer returns the shared DefaultSerializer instance.
 */
package unnamed;

public final class SerializerHolder {
   public final KSerializer serializer() {
      return DefaultSerializer.INSTANCE;
   }
}
