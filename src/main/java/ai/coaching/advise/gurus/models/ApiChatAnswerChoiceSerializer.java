/*
 * Converts a chat answer choice to and from a structured format through one shared instance and a
 * four-element descriptor for finish_reason, index, logprobs and message. Reading opens the
 * structure and loops over the element indices the decoder returns. Each index is decoded into its
 * own local and marked in a bit mask, and then the Choice is built. Writing opens the structure,
 * leaves all field output to a static writer on Choice, and closes it. Descriptor positions,
 * childSerializers slots and switch cases share the same index per field.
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
import unnamed.Message;
import unnamed.MessageSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

public final class ApiChatAnswerChoiceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block below, which passes it into the descriptor;
     * moving it after that block would pass null.
     */
    public static final ApiChatAnswerChoiceSerializer INSTANCE = new ApiChatAnswerChoiceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.coaching.advise.gurus.models.ApiChatAnswer.Choice", INSTANCE, 4);
        desc.addElement("finish_reason", true);
        desc.addElement("index", true);
        desc.addElement("logprobs", true);
        desc.addElement("message", true);
        descriptor = desc;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Slot n here pairs with element n of the descriptor, and every entry is wrapped with
        // getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MessageSerializer.INSTANCE)};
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
        String finishReason = null;
        Integer index = null;
        String logprobs = null;
        Message message = null;
        boolean canBeDone = true;
        // bit n is set once element n has been read
        int bitMask0 = 0;
        while (canBeDone) {
            // A return of -1 ends the loop, so empty input leaves every local null and the mask at
            // 0.
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    canBeDone = false;
                    break;
                case 0:
                    // The current local is passed back as the prior value, so if finish_reason
                    // appears twice the second read receives the first result and the OR leaves
                    // the bit as it was.
                    finishReason = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, finishReason);
                    bitMask0 |= 1;
                    break;
                case 1:
                    index = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, index);
                    bitMask0 |= 2;
                    break;
                case 2:
                    logprobs = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, logprobs);
                    bitMask0 |= 4;
                    break;
                case 3:
                    message = (Message) input.decodeNullableSerializableElement(desc, 3, MessageSerializer.INSTANCE, message);
                    bitMask0 |= 8;
                    break;
                default:
                    // An index outside 0..3 and other than -1 aborts the whole read.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(desc);
        // With only index and message present the mask is 2 | 8 = 10; the final null fills the
        // constructor's last argument.
        return new ApiChatAnswer.Choice(bitMask0, finishReason, index, logprobs, message, null);
    }

    @Override // unnamed.KSerializer
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by the value check.
        ApiChatAnswer.Choice self = (ApiChatAnswer.Choice) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ApiChatAnswer.Choice.write$Self$Gurus___1_3_0__1300__release(self, output, desc);
        output.endStructure(desc);
    }
}
