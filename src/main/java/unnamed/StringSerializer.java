/*
 * Wraps the kotlinx.serialization built-in String serializer as a single shared
 * KSerializer.Adapter instance.
 */
package unnamed;

/**
 * Serializer of String values (kotlinx.serialization.internal.StringSerializer).
 */
public final class StringSerializer extends KSerializer.Adapter {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * Must stay below INSTANCE, because static fields initialize in textual order and INSTANCE
     * would otherwise still be null here.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private StringSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
