/*
 * Reads and writes a chat answer's token counts (completion_tokens, prompt_tokens and
 * total_tokens), each as a nullable integer. Decoding asks the decoder for element indices until
 * it returns -1. It stores each count in a local and records its arrival in a three-bit mask, then
 * builds ApiChatAnswer.Usage from the mask and the counts. Encoding delegates field output to a
 * static writer on Usage, framed by beginStructure and endStructure on the same descriptor.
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
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldException;

public final class ApiChatAnswerUsageSerializer implements GeneratedSerializer {
    public static final ApiChatAnswerUsageSerializer INSTANCE = new ApiChatAnswerUsageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The names are the serial keys, and their order sets the indices 0, 1 and 2 that the
        // switch below relies on.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.coaching.advise.gurus.models.ApiChatAnswer.Usage", INSTANCE, 3);
        desc.addElement("completion_tokens", true);
        desc.addElement("prompt_tokens", true);
        desc.addElement("total_tokens", true);
        descriptor = desc;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Three nullable int serializers, one per count, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
        Integer completionTokens = null;
        Integer promptTokens = null;
        Integer totalTokens = null;
        // bit n is set once element n has been read
        int bitMask0 = 0;
        boolean canBeDone = true;
        while (canBeDone) {
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    canBeDone = false;
                    break;
                case 0:
                    // The count is held as a boxed Integer, so an explicit null stays distinct
                    // from zero.
                    completionTokens = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, completionTokens);
                    bitMask0 |= 1;
                    break;
                case 1:
                    promptTokens = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, promptTokens);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // totalTokens is taken as given; it is never checked against or summed from
                    // the other two counts.
                    totalTokens = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, totalTokens);
                    bitMask0 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(desc);
        // If only prompt_tokens and total_tokens arrive, the mask is 2 | 4 = 6 and
        // completionTokens stays null.
        return new ApiChatAnswer.Usage(bitMask0, completionTokens, promptTokens, totalTokens, null);
    }

    @Override // unnamed.KSerializer
    public void serialize(Encoder encoder, Object value) {
        // Casting first means an argument that is not a Usage fails with ClassCastException before
        // any null check.
        ApiChatAnswer.Usage self = (ApiChatAnswer.Usage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ApiChatAnswer.Usage.write$Self$Gurus___1_3_0__1300__release(self, output, desc);
        output.endStructure(desc);
    }
}
