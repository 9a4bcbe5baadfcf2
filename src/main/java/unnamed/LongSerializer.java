/*
 * Wraps kotlinx.serialization's Long serializer singleton in KSerializer.Adapter, exposing one
 * shared instance and its descriptor.
 */
package unnamed;

/**
 * Serializer of Long values (kotlinx.serialization.internal.LongSerializer).
 */
public final class LongSerializer extends KSerializer.Adapter {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * Must stay below INSTANCE: static initializers run in order.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private LongSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
