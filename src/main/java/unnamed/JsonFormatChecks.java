package unnamed;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * kotlinx-serialization-json's verify(encoder/decoder): JSON elements can only be written by the
 * Json format's encoder and read by its decoder.
 */
public final class JsonFormatChecks {
    private JsonFormatChecks() {
    }

    public static void verifyEncoder(kotlinx.serialization.encoding.Encoder encoder) {
        if (!(encoder instanceof JsonEncoder) && !(unwrapped(encoder) instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format."
                    + "Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
    }

    public static void verifyDecoder(kotlinx.serialization.encoding.Decoder decoder) {
        if (!(decoder instanceof JsonDecoder) && !(unwrapped(decoder) instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format."
                    + "Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
    }

    // The adapters of this code base keep the Json format's own encoder/decoder in a field.
    private static Object unwrapped(Object adapter) {
        try {
            java.lang.reflect.Field field = adapter.getClass().getDeclaredField("delegate");
            field.setAccessible(true);
            return field.get(adapter);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
