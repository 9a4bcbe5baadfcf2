package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperSerializer implements h63 {
    public static final WrapperSerializer INSTANCE = new WrapperSerializer();
    public static final WrapperDescriptor descriptor = WrapperDescriptor.INSTANCE;

    @Override // unnamed.h63
    public final rg5 a() {
        return descriptor;
    }

    @Override // unnamed.h63
    public final void e(SerialEncoder serialEncoder, Object value) {
        ItemsWrapper itemsWrapper = (ItemsWrapper) value;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        Intrinsics.checkNotNullParameter(itemsWrapper, "value");
        // The encoder is checked first. The wrapper is then written with the same list serializer
        // over ItemSerializer that decoding uses.
        JsonFormatChecks.verifyEncoder(serialEncoder);
        ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
        new jm(itemSerializer, 0).e(serialEncoder, itemsWrapper);
    }

    @Override // unnamed.h63
    public final Object b(SerialDecoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        JsonFormatChecks.verifyDecoder(serialDecoder);
        ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
        // Decoding rebuilds the wrapper from the decoded list. Encode and decode must keep the
        // same element serializer.
        return new ItemsWrapper((List) new jm(itemSerializer, 0).b(serialDecoder));
    }
}
