/*
 * Serializer that writes an ItemsWrapper as a bare list of items and reads such a list back into a
 * new ItemsWrapper. Element encoding uses ItemSerializer's serializer. Both directions first run a
 * JsonFormatChecks verification on the encoder or decoder.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class WrapperSerializer implements KSerializer {
    public static final WrapperSerializer INSTANCE = new WrapperSerializer();
    /**
     * The descriptor comes from WrapperDescriptor, not from the list serializer used for the data.
     */
    public static final SerialDescriptor descriptor = WrapperDescriptor.INSTANCE;

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(SerialEncoder serialEncoder, Object value) {
        ItemsWrapper itemsWrapper = (ItemsWrapper) value;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        Intrinsics.checkNotNullParameter(itemsWrapper, "value");
        JsonFormatChecks.verifyEncoder(serialEncoder);
        ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
        // The wrapper is cast to List, so it is written with no enclosing field or object.
        BuiltinSerializersKt.ListSerializer(itemSerializer.serializer).serialize(serialEncoder, (List) itemsWrapper);
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(SerialDecoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        JsonFormatChecks.verifyDecoder(serialDecoder);
        ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
        // A list serializer is built on each call, and the decoded list is wrapped rather than
        // returned directly.
        return new ItemsWrapper(BuiltinSerializersKt.ListSerializer(itemSerializer.serializer).deserialize(serialDecoder));
    }
}
