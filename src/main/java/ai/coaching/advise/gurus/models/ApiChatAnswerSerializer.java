/*
 * Maps a whole chat answer (text, choices, created, id, model, object and usage) to and from a
 * structured format. Decoding walks the element indices the decoder reports, reads each into a
 * local, sets the matching bit of a seven-bit presence mask, and passes mask and values to the
 * ApiChatAnswer constructor. Nested values are delegated: usage goes to
 * ApiChatAnswerUsageSerializer and choices to the serializer held at slot 1 of
 * ApiChatAnswer.$childSerializers. Encoding hands all field output to a static writer on
 * ApiChatAnswer between beginStructure and endStructure.
 */
package ai.coaching.advise.gurus.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

public final class ApiChatAnswerSerializer implements GeneratedSerializer {
    public static final ApiChatAnswerSerializer INSTANCE = new ApiChatAnswerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls and the highest switch case plus
        // one.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.coaching.advise.gurus.models.ApiChatAnswer", INSTANCE, 7);
        desc.addElement("text", true);
        desc.addElement("choices", true);
        desc.addElement("created", true);
        desc.addElement("id", true);
        desc.addElement("model", true);
        desc.addElement("object", true);
        desc.addElement("usage", true);
        descriptor = desc;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Slot 1 reuses the choices serializer from ApiChatAnswer.$childSerializers, the same
        // array deserialize reads from, so both paths use one serializer for choices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiChatAnswer.$childSerializers[1]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiChatAnswerUsageSerializer.INSTANCE)};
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
        // The array is fetched once before the loop; only slot 1 of it is used.
        KSerializer[] kSerializerArr = ApiChatAnswer.$childSerializers;
        input.decodeSequentially();
        String text = null;
        List<ApiChatAnswer.Choice> choices = null;
        Long created = null;
        String id = null;
        String model = null;
        String object = null;
        ApiChatAnswer.Usage usage = null;
        boolean canBeDone = true;
        // bit n is set once element n has been read
        int bitMask0 = 0;
        while (canBeDone) {
            // Each case writes only its own local, so the order in which elements arrive does not
            // change the result.
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    canBeDone = false;
                    break;
                case 0:
                    text = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, text);
                    bitMask0 |= 1;
                    break;
                case 1:
                    // The decoded value is cast to a raw List, so the element types inside it are
                    // not checked here.
                    choices = (List) input.decodeNullableSerializableElement(desc, 1, kSerializerArr[1], choices);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // created is read as a Long, so values beyond the int range are kept whole.
                    created = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, created);
                    bitMask0 |= 4;
                    break;
                case 3:
                    id = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, id);
                    bitMask0 |= 8;
                    break;
                case 4:
                    model = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, model);
                    bitMask0 |= 16;
                    break;
                case 5:
                    object = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, object);
                    bitMask0 |= 32;
                    break;
                case 6:
                    usage = (ApiChatAnswer.Usage) input.decodeNullableSerializableElement(desc, 6, ApiChatAnswerUsageSerializer.INSTANCE, usage);
                    bitMask0 |= 64;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(desc);
        // A full answer sets 1+2+4+8+16+32+64 = 127; one carrying only text and usage gives 1 | 64
        // = 65.
        return new ApiChatAnswer(bitMask0, text, choices, created, id, model, object, usage, null);
    }

    @Override // unnamed.KSerializer
    public void serialize(Encoder encoder, Object value) {
        // A null value passes this cast and is caught by the value check; an argument of another
        // type fails here first.
        ApiChatAnswer self = (ApiChatAnswer) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Which fields are emitted and in what order is decided by that static writer, not here.
        ApiChatAnswer.write$Self$Gurus___1_3_0__1300__release(self, output, desc);
        output.endStructure(desc);
    }
}
