/*
 * Exposes a TypeDescriptor and turns a SerialDecoder's input into an object.
 */
package unnamed;

public interface Resolver {
    TypeDescriptor getDatasource();

    Object transform(SerialDecoder decoder);
}
