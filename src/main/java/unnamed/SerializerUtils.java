package unnamed;

import kotlinx.serialization.KSerializer;

/** Checks on serializers handed to the app's Json. */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** The serializer itself; a null serializer fails here rather than inside the encoder. */
    public static <T> KSerializer<T> requireSerializer(KSerializer<T> serializer) {
        if (serializer == null) {
            throw new NullPointerException("serializer");
        }
        return serializer;
    }
}
