/*
 * Converts the request class to and from a structured encoding with 16 named elements. The static
 * descriptor lists the element names in index order, each with an optional flag. deserialize reads
 * elements in whatever order the decoder yields their indexes, records each one in a bit mask, and
 * passes the mask to the request constructor. serialize hands element writing to the request's own
 * write method, and childSerializers gives one serializer per element in the same index order.
 */
package unnamed;

import ai.coaching.advise.gurus.models.OpenAIRequest;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAIRequestSerializer implements GeneratedSerializer {
   public static final OpenAIRequestSerializer INSTANCE;
   public static final SerialClassDescriptor descriptor;

   static {
      OpenAIRequestSerializer serializer = new OpenAIRequestSerializer();
      INSTANCE = serializer;
      // 16 is the element count; the addElement calls below must stay in the index order used by
      // the switch in deserialize and by childSerializers.
      SerialClassDescriptor classDescriptor = new SerialClassDescriptor("ai.coaching.advise.gurus.models.OpenAIRequest", serializer, 16);
      classDescriptor.addElement("model", false);
      classDescriptor.addElement("messages", false);
      // The second argument true marks an element as optional; only model, messages and user are
      // required.
      classDescriptor.addElement("suffix", true);
      classDescriptor.addElement("max_tokens", true);
      classDescriptor.addElement("temperature", true);
      classDescriptor.addElement("top_p", true);
      classDescriptor.addElement("n", true);
      classDescriptor.addElement("stream", true);
      classDescriptor.addElement("logprobs", true);
      classDescriptor.addElement("echo", true);
      classDescriptor.addElement("stop", true);
      classDescriptor.addElement("presence_penalty", true);
      classDescriptor.addElement("frequency_penalty", true);
      classDescriptor.addElement("best_of", true);
      classDescriptor.addElement("logit_bias", true);
      classDescriptor.addElement("user", false);
      descriptor = classDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(SerialDecoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialClassDescriptor classDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(classDescriptor);
      // The serializers for messages (1), stop (10) and logit_bias (14) come from the request
      // class's table.
      KSerializer[] serializers = OpenAIRequest.$childSerializers;
      composite.decodeSequentially();
      // Elements that are never read keep these defaults of null, 0, 0.0 or false, and the mask
      // shows the constructor which values were actually decoded.
      Integer logprobs = null;
      String model = null;
      List messages = null;
      String suffix = null;
      String user = null;
      double temperature = 0.0D;
      double topP = 0.0D;
      double presencePenalty = 0.0D;
      double frequencyPenalty = 0.0D;
      boolean reading = true;
      // seen gets bit 1<<i for each element index i decoded; for example, model, messages and user
      // alone give 1 | 2 | 32768 = 32771.
      int seen = 0;
      int maxTokens = 0;
      int n = 0;
      boolean stream = false;
      boolean echo = false;
      int bestOf = 0;
      List stop = null;
      Map logitBias = null;

      while(reading) {
         // An index of -1 ends the structure, and an index above 15 throws UnknownFieldException.
         int index = composite.decodeElementIndex(classDescriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            model = composite.decodeStringElement(classDescriptor, 0);
            seen |= 1;
            continue;
         case 1:
            // The value read so far is passed back in as the previous value.
            messages = (List)composite.decodeSerializableElement(classDescriptor, 1, serializers[1], messages);
            seen |= 2;
            continue;
         case 2:
            // A nullable element may decode to null and still set its bit.
            suffix = (String)composite.decodeNullableSerializableElement(classDescriptor, 2, StringSerializer.INSTANCE, suffix);
            seen |= 4;
            continue;
         case 3:
            maxTokens = composite.decodeIntElement(classDescriptor, 3);
            seen |= 8;
            continue;
         case 4:
            temperature = composite.decodeDoubleElement(classDescriptor, 4);
            seen |= 16;
            continue;
         case 5:
            topP = composite.decodeDoubleElement(classDescriptor, 5);
            seen |= 32;
            continue;
         case 6:
            n = composite.decodeIntElement(classDescriptor, 6);
            seen |= 64;
            continue;
         case 7:
            stream = composite.decodeBooleanElement(classDescriptor, 7);
            seen |= 128;
            continue;
         case 8:
            logprobs = (Integer)composite.decodeNullableSerializableElement(classDescriptor, 8, IntSerializer.INSTANCE, logprobs);
            seen |= 256;
            continue;
         case 9:
            echo = composite.decodeBooleanElement(classDescriptor, 9);
            seen |= 512;
            continue;
         case 10:
            stop = (List)composite.decodeNullableSerializableElement(classDescriptor, 10, serializers[10], stop);
            seen |= 1024;
            continue;
         case 11:
            presencePenalty = composite.decodeDoubleElement(classDescriptor, 11);
            seen |= 2048;
            continue;
         case 12:
            frequencyPenalty = composite.decodeDoubleElement(classDescriptor, 12);
            seen |= 4096;
            continue;
         case 13:
            bestOf = composite.decodeIntElement(classDescriptor, 13);
            seen |= 8192;
            continue;
         case 14:
            logitBias = (Map)composite.decodeNullableSerializableElement(classDescriptor, 14, serializers[14], logitBias);
            seen |= 16384;
            continue;
         case 15:
            user = composite.decodeStringElement(classDescriptor, 15);
            seen |= 32768;
            continue;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // Reached only after the loop sees -1; an unknown index throws before endStructure is
      // called.
      composite.endStructure(classDescriptor);
      // The mask comes first, then the elements in index order, then a trailing null.
      return new OpenAIRequest(seen, model, messages, suffix, maxTokens, temperature, topP, n, stream, logprobs, echo, stop, presencePenalty, frequencyPenalty, bestOf, logitBias, user, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = OpenAIRequest.$childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // The order matches the descriptor: string serializers for model and user, nullable wrappers
      // for suffix, logprobs, stop and logit_bias, and plain int, double and boolean serializers
      // elsewhere.
      return new KSerializer[]{string, serializers[1], BuiltinSerializers.nullable(string), IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(serializers[10]), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializers.nullable(serializers[14]), string};
   }

   @Override
   public final void typeParametersSerializers() {
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      OpenAIRequest request = (OpenAIRequest)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(request, "value");
      SerialClassDescriptor classDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(classDescriptor);
      // Element writing is delegated to the request class's static write method, between
      // beginStructure and endStructure.
      OpenAIRequest.write$Self$Gurus___1_3_0__1300__release(request, composite, classDescriptor);
      composite.endStructure(classDescriptor);
   }
}
