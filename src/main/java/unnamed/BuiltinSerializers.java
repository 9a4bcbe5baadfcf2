package unnamed;

/**
 * Serializers built from other serializers under their second name; nullable is getNullable.
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /**
     * The same serializer, also accepting null.
     */
    @SuppressWarnings("rawtypes")
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
