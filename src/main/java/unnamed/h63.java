package unnamed;

/**
 * kotlinx-serialization's KSerializer under its shrunk names: a() is getDescriptor, e() serialize
 * and b() deserialize.
 */
public interface h63 {
    rg5 a();

    void e(SerialEncoder encoder, Object value);

    Object b(SerialDecoder decoder);
}
