package unnamed;

/**
 * Reads a serialized value (kotlinx.serialization.encoding.Decoder); beginStructure gives the
 * structure reader of this family.
 */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
    @Override
    CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
