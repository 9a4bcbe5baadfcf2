package unnamed;

/**
 * Writes a serialized value (kotlinx.serialization.encoding.Encoder); beginStructure gives the
 * structure writer of this family.
 */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
