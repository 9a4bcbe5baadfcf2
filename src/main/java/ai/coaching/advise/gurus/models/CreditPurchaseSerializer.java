/*
 * Converts a credit purchase record, whose descriptor is named after AppUser.CreditPurchase, to
 * and from a structured format. It has five nullable elements: orderId, date, credits, productId
 * and quantity. Decoding loops on the indices the decoder reports until -1, fills one local per
 * element and a five-bit presence mask, then builds the record from both. Encoding opens the
 * structure, lets a static writer on CreditPurchase emit the fields, and closes it. Descriptor
 * order, childSerializers order and switch cases share indices 0 to 4.
 */
package ai.coaching.advise.gurus.models;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

public final class CreditPurchaseSerializer implements GeneratedSerializer {
    public static final CreditPurchaseSerializer INSTANCE = new CreditPurchaseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name points at the nested AppUser.CreditPurchase class, which is also what
        // deserialize builds and serialize casts to.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.coaching.advise.gurus.models.AppUser.CreditPurchase", INSTANCE, 5);
        desc.addElement("orderId", true);
        desc.addElement("date", true);
        desc.addElement("credits", true);
        desc.addElement("productId", true);
        desc.addElement("quantity", true);
        descriptor = desc;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // date is a plain nullable String here, so this serializer does no date parsing or format
        // check.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public void typeParametersSerializers() {
    }

    @Override // unnamed.KSerializer
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit n is set once element n has been read
        int bitMask0 = 0;
        String orderId = null;
        String date = null;
        // credits is a Long while quantity is an Integer, matching the LongSerializer and
        // IntSerializer slots in childSerializers.
        Long credits = null;
        String productId = null;
        Integer quantity = null;
        boolean canBeDone = true;
        while (canBeDone) {
            // Input with no elements returns -1 at once, giving a record with every field null and
            // a mask of 0.
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    canBeDone = false;
                    break;
                case 0:
                    orderId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, orderId);
                    bitMask0 |= 1;
                    break;
                case 1:
                    date = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, date);
                    bitMask0 |= 2;
                    break;
                case 2:
                    credits = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, credits);
                    bitMask0 |= 4;
                    break;
                case 3:
                    productId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, productId);
                    bitMask0 |= 8;
                    break;
                case 4:
                    quantity = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, quantity);
                    bitMask0 |= 16;
                    break;
                default:
                    // Any index other than -1 or 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(desc);
        // For a record holding only orderId and credits, the mask is 1 | 4 = 5; the trailing null
        // fills the constructor's last argument.
        return new AppUser.CreditPurchase(bitMask0, orderId, date, credits, productId, quantity, null);
    }

    @Override // unnamed.KSerializer
    public void serialize(Encoder encoder, Object value) {
        // The cast precedes the null check, so a wrong type fails with ClassCastException, while
        // null passes the cast and fails at the check.
        AppUser.CreditPurchase self = (AppUser.CreditPurchase) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        AppUser.CreditPurchase.write$Self$Gurus___1_3_0__1300__release(self, output, desc);
        output.endStructure(desc);
    }
}
