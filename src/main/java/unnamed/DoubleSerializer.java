/*
 * Wraps kotlinx.serialization's built-in Double serializer in the Adapter as one shared instance.
 */
package unnamed;

/**
 * Serializer of Double values (kotlinx.serialization.internal.DoubleSerializer).
 */
public final class DoubleSerializer extends KSerializer.Adapter {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    /**
     * This field must stay below INSTANCE: static fields initialise in order, and swapping them
     * would leave INSTANCE null here.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DoubleSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
