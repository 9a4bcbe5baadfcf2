package unnamed;

/**
 * Serializer of Int values (kotlinx.serialization.internal.IntSerializer); a is the short name of INSTANCE.
 */
public final class IntSerializer extends KSerializer.Adapter {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final IntSerializer a = INSTANCE;
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IntSerializer() {
        super((kotlinx.serialization.KSerializer) kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
