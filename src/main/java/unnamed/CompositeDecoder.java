/*
 * Lets code hold any kotlinx CompositeDecoder as this project's CompositeDecoder type. wrap
 * returns null, or a decoder already of this type, as it is, and wraps any other decoder in
 * Adapter. The adapter adds no behaviour of its own: every structure read, from the element index
 * loop to primitive, inline and serializable elements, goes straight to the wrapped decoder. That
 * decoder's state and its rules on call order stay in force.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Reads the elements of one structure (kotlinx.serialization.encoding.CompositeDecoder).
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {

    /**
     * The instanceof test keeps an already adapted decoder from being wrapped a second time, and
     * null passes through as null rather than becoming an adapter around nothing.
     */
    static CompositeDecoder wrap(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        if (decoder == null || decoder instanceof CompositeDecoder) {
            return (CompositeDecoder) decoder;
        }
        return new Adapter(decoder);
    }

    /**
     * Forwards every read to the wrapped kotlinx CompositeDecoder.
     */
    final class Adapter implements CompositeDecoder {
        /**
         * The one wrapped decoder; reads made through the adapter and reads made on this object
         * directly advance the same input.
         */
        private final kotlinx.serialization.encoding.CompositeDecoder delegate;

        public Adapter(kotlinx.serialization.encoding.CompositeDecoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public SerializersModule getSerializersModule() {
            return this.delegate.getSerializersModule();
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
            // Forwarded once the structure's elements have been read, as the kotlinx decoding
            // contract expects.
            this.delegate.endStructure(descriptor);
        }

        /**
         * When this answers true, callers may read the elements in order without calling
         * decodeElementIndex; the wrapped decoder's answer is returned unchanged.
         */
        @Override
        public boolean decodeSequentially() {
            return this.delegate.decodeSequentially();
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            // The index, or the wrapped decoder's special values for end of structure or an
            // unknown name, is passed back without being checked or mapped.
            return this.delegate.decodeElementIndex(descriptor);
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            return this.delegate.decodeCollectionSize(descriptor);
        }

        @Override
        public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeBooleanElement(descriptor, index);
        }

        @Override
        public byte decodeByteElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeByteElement(descriptor, index);
        }

        @Override
        public char decodeCharElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeCharElement(descriptor, index);
        }

        @Override
        public short decodeShortElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeShortElement(descriptor, index);
        }

        @Override
        public int decodeIntElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeIntElement(descriptor, index);
        }

        @Override
        public long decodeLongElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeLongElement(descriptor, index);
        }

        @Override
        public float decodeFloatElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeFloatElement(descriptor, index);
        }

        @Override
        public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeDoubleElement(descriptor, index);
        }

        @Override
        public String decodeStringElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeStringElement(descriptor, index);
        }

        @Override
        public kotlinx.serialization.encoding.Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
            return this.delegate.decodeInlineElement(descriptor, index);
        }

        @Override
        public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
            // previousValue is forwarded as given, so any merging with an earlier value is left to
            // the wrapped decoder.
            return this.delegate.decodeSerializableElement(descriptor, index, deserializer, previousValue);
        }

        @Override
        public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
            return this.delegate.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
        }
    }
}
