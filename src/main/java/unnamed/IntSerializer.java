/*
 * Wraps kotlinx's built-in Int serializer in the local adapter and exposes one shared instance
 * along with its descriptor.
 */
package unnamed;

/**
 * Serializer of Int values (kotlinx.serialization.internal.IntSerializer).
 */
public final class IntSerializer extends KSerializer.Adapter {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * Must stay after INSTANCE, because static fields initialize in order and this one reads it.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IntSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
