/*
 * Lets code hold any kotlinx CompositeEncoder as this project's CompositeEncoder type. wrap
 * returns null, or an encoder already of this type, as it is, and puts any other encoder inside
 * Adapter. Each write goes to the wrapped encoder unchanged, whether it is a default-value check,
 * a primitive, inline or serializable element, or the end of the structure. The adapter therefore
 * keeps no state, and the wrapped encoder's output and call-order rules apply.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Writes the elements of one structure (kotlinx.serialization.encoding.CompositeEncoder).
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {

    /**
     * The instanceof test stops an encoder that is already of this type from being wrapped again;
     * null comes back as null.
     */
    static CompositeEncoder wrap(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        if (encoder == null || encoder instanceof CompositeEncoder) {
            return (CompositeEncoder) encoder;
        }
        return new Adapter(encoder);
    }

    /**
     * Forwards every write to the wrapped kotlinx CompositeEncoder.
     */
    final class Adapter implements CompositeEncoder {
        /**
         * The one wrapped encoder; writes through the adapter and writes made on it directly land
         * in the same output.
         */
        private final kotlinx.serialization.encoding.CompositeEncoder delegate;

        public Adapter(kotlinx.serialization.encoding.CompositeEncoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public SerializersModule getSerializersModule() {
            return this.delegate.getSerializersModule();
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
            // Forwarded after the structure's elements are written, as the kotlinx encoding
            // contract expects.
            this.delegate.endStructure(descriptor);
        }

        @Override
        public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
            // The wrapped encoder alone decides whether an element still holding its default value
            // is written; its answer is returned as is.
            return this.delegate.shouldEncodeElementDefault(descriptor, index);
        }

        @Override
        public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
            this.delegate.encodeBooleanElement(descriptor, index, value);
        }

        @Override
        public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
            this.delegate.encodeByteElement(descriptor, index, value);
        }

        @Override
        public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
            this.delegate.encodeShortElement(descriptor, index, value);
        }

        @Override
        public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
            this.delegate.encodeCharElement(descriptor, index, value);
        }

        @Override
        public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
            this.delegate.encodeIntElement(descriptor, index, value);
        }

        @Override
        public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
            this.delegate.encodeLongElement(descriptor, index, value);
        }

        @Override
        public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
            this.delegate.encodeFloatElement(descriptor, index, value);
        }

        @Override
        public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
            this.delegate.encodeDoubleElement(descriptor, index, value);
        }

        @Override
        public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
            this.delegate.encodeStringElement(descriptor, index, value);
        }

        @Override
        public kotlinx.serialization.encoding.Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
            // Returns the wrapped encoder's own inline encoder, which is not adapted, so the
            // caller writes the inline value straight to it.
            return this.delegate.encodeInlineElement(descriptor, index);
        }

        @Override
        public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
            this.delegate.encodeSerializableElement(descriptor, index, serializer, value);
        }

        /**
         * A null value is forwarded too; the wrapped encoder decides how a null element is
         * written.
         */
        @Override
        public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
            this.delegate.encodeNullableSerializableElement(descriptor, index, serializer, value);
        }
    }
}
