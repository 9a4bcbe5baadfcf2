/*
 * Wraps kotlinx's Boolean serializer in KSerializer.Adapter as one shared instance.
 */
package unnamed;

/**
 * Serializer of Boolean values (kotlinx.serialization.internal.BooleanSerializer).
 */
public final class BooleanSerializer extends KSerializer.Adapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * Must follow INSTANCE: static fields initialize in order, so placed earlier it would read
     * null.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private BooleanSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
