package unnamed;

import kotlinx.serialization.json.JsonArray;

/** kotlinx-serialization-json's JsonArrayDescriptor: the descriptor of a JSON array. */
public final class WrapperDescriptor extends rg5 {
    public static final WrapperDescriptor INSTANCE = new WrapperDescriptor();

    private WrapperDescriptor() {
        super(JsonArray.Companion.serializer().getDescriptor());
    }
}
