package unnamed;

import kotlinx.serialization.json.JsonArray;

/** kotlinx-serialization-json's JsonArrayDescriptor: the descriptor of a JSON array. */
public final class WrapperDescriptor {
    public static final SerialDescriptor INSTANCE = SerialDescriptor.wrap(JsonArray.Companion.serializer().getDescriptor());

    private WrapperDescriptor() {
    }
}
