/*
 * Presents any kotlinx Encoder as the app's SerialEncoder, which serializers receive. wrap returns
 * null or an existing SerialEncoder unchanged and otherwise builds an Adapter. The Adapter keeps
 * one delegate and hands every call straight to it. The structure and collection encoders it opens
 * come back through CompositeEncoder.wrap, so a serializer that opens a nested structure keeps
 * working with the app's types.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The Encoder that serializers receive; wrap presents any kotlinx Encoder as one.
 */
public interface SerialEncoder extends Encoder {

    static SerialEncoder wrap(kotlinx.serialization.encoding.Encoder encoder) {
        // A null encoder comes back as null, and one that is already a SerialEncoder comes back as
        // itself, so wrapping a wrapped encoder never stacks a second Adapter.
        if (encoder == null || encoder instanceof SerialEncoder) {
            return (SerialEncoder) encoder;
        }
        return new Adapter(encoder);
    }

    /**
     * Forwards every write to the wrapped kotlinx Encoder.
     */
    final class Adapter implements SerialEncoder {
        /**
         * Set once in the constructor; every write, including the serializers module lookup, goes
         * to this encoder.
         */
        private final kotlinx.serialization.encoding.Encoder delegate;

        public Adapter(kotlinx.serialization.encoding.Encoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
            // The delegate's structure encoder is passed through CompositeEncoder.wrap, so the
            // element writes between begin and end use the app's CompositeEncoder type.
            return CompositeEncoder.wrap(this.delegate.beginStructure(descriptor));
        }

        @Override
        public SerializersModule getSerializersModule() {
            return this.delegate.getSerializersModule();
        }

        @Override
        public void encodeNotNullMark() {
            this.delegate.encodeNotNullMark();
        }

        @Override
        public void encodeNull() {
            this.delegate.encodeNull();
        }

        @Override
        public void encodeBoolean(boolean value) {
            this.delegate.encodeBoolean(value);
        }

        @Override
        public void encodeByte(byte value) {
            this.delegate.encodeByte(value);
        }

        @Override
        public void encodeShort(short value) {
            this.delegate.encodeShort(value);
        }

        @Override
        public void encodeChar(char value) {
            this.delegate.encodeChar(value);
        }

        @Override
        public void encodeInt(int value) {
            this.delegate.encodeInt(value);
        }

        @Override
        public void encodeLong(long value) {
            this.delegate.encodeLong(value);
        }

        @Override
        public void encodeFloat(float value) {
            this.delegate.encodeFloat(value);
        }

        @Override
        public void encodeDouble(double value) {
            this.delegate.encodeDouble(value);
        }

        @Override
        public void encodeString(String value) {
            this.delegate.encodeString(value);
        }

        @Override
        public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
            this.delegate.encodeEnum(enumDescriptor, index);
        }

        @Override
        public kotlinx.serialization.encoding.Encoder encodeInline(SerialDescriptor descriptor) {
            // The delegate's inline encoder is returned as it is, without going through wrap.
            return this.delegate.encodeInline(descriptor);
        }

        @Override
        public kotlinx.serialization.encoding.CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
            // The same route as beginStructure, with collectionSize handed on unchanged.
            return CompositeEncoder.wrap(this.delegate.beginCollection(descriptor, collectionSize));
        }

        @Override
        public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            // The whole value is handed to the delegate, and this adapter is not passed to the
            // serializer; the delegate decides which encoder the serializer writes to.
            this.delegate.encodeSerializableValue(serializer, value);
        }

        @Override
        public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            // As above, with the null case left to the delegate's nullable handling.
            this.delegate.encodeNullableSerializableValue(serializer, value);
        }
    }
}
