package unnamed;

/**
 * Serializers built from other serializers (kotlinx.serialization.builtins.BuiltinSerializersKt).
 */
public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    /**
     * The same serializer, also accepting null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        return KSerializer.wrap(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
