package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx-serialization's ArrayListSerializer (R8 merged it with its siblings; variant 0 is the list
 * serializer): e() writes a list of elements, b() reads one.
 */
public final class jm {
    private final KSerializer<List<Object>> listSerializer;
    public final int variant;

    @SuppressWarnings("unchecked")
    public jm(ItemSerializer element, int variant) {
        this.listSerializer = BuiltinSerializersKt.ListSerializer((KSerializer) element.serializer);
        this.variant = variant;
    }

    @SuppressWarnings("unchecked")
    public void e(SerialEncoder encoder, Object value) {
        listSerializer.serialize(encoder, (List<Object>) value);
    }

    public Object b(SerialDecoder decoder) {
        return listSerializer.deserialize(decoder);
    }
}
