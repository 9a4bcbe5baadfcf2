/*
 * Lets code typed against this package's Decoder accept any kotlinx Decoder. wrap returns null or
 * an existing SerialDecoder as is and puts anything else in an Adapter, which forwards each read
 * to its delegate. Structures are wrapped again through CompositeDecoder.wrap, so element reads
 * stay in this package's types. Inline decoding hands back the raw kotlinx decoder.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The Decoder that serializers receive; wrap presents any kotlinx Decoder as one.
 */
public interface SerialDecoder extends Decoder {

    static SerialDecoder wrap(kotlinx.serialization.encoding.Decoder decoder) {
        // A null decoder comes back as null. Because Adapter is itself a SerialDecoder, wrapping
        // an Adapter returns the same object instead of nesting a second one, so wrap(wrap(d)) is
        // the same object as wrap(d).
        if (decoder == null || decoder instanceof SerialDecoder) {
            return (SerialDecoder) decoder;
        }
        return new Adapter(decoder);
    }

    /**
     * Forwards every read to the wrapped kotlinx Decoder.
     */
    final class Adapter implements SerialDecoder {
        private final kotlinx.serialization.encoding.Decoder delegate;

        public Adapter(kotlinx.serialization.encoding.Decoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            // This is the one read whose result is wrapped again, so element-by-element decoding
            // also goes through CompositeDecoder. The descriptor is passed on as given.
            return CompositeDecoder.wrap(this.delegate.beginStructure(descriptor));
        }

        @Override
        public SerializersModule getSerializersModule() {
            return this.delegate.getSerializersModule();
        }

        @Override
        public boolean decodeNotNullMark() {
            // Under the kotlinx Decoder contract, a caller checks this mark first and calls
            // decodeNull only when the mark is false.
            return this.delegate.decodeNotNullMark();
        }

        @Override
        public Void decodeNull() {
            return this.delegate.decodeNull();
        }

        @Override
        public boolean decodeBoolean() {
            return this.delegate.decodeBoolean();
        }

        @Override
        public byte decodeByte() {
            return this.delegate.decodeByte();
        }

        @Override
        public short decodeShort() {
            return this.delegate.decodeShort();
        }

        @Override
        public char decodeChar() {
            return this.delegate.decodeChar();
        }

        @Override
        public int decodeInt() {
            return this.delegate.decodeInt();
        }

        @Override
        public long decodeLong() {
            return this.delegate.decodeLong();
        }

        @Override
        public float decodeFloat() {
            return this.delegate.decodeFloat();
        }

        @Override
        public double decodeDouble() {
            return this.delegate.decodeDouble();
        }

        @Override
        public String decodeString() {
            return this.delegate.decodeString();
        }

        @Override
        public int decodeEnum(SerialDescriptor enumDescriptor) {
            return this.delegate.decodeEnum(enumDescriptor);
        }

        @Override
        public kotlinx.serialization.encoding.Decoder decodeInline(SerialDescriptor descriptor) {
            // Returns the kotlinx decoder unwrapped, so callers that need this package's type must
            // pass it through wrap again.
            return this.delegate.decodeInline(descriptor);
        }

        @Override
        public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return this.delegate.decodeSerializableValue(deserializer);
        }

        @Override
        public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return this.delegate.decodeNullableSerializableValue(deserializer);
        }
    }
}
