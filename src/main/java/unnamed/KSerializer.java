package unnamed;

/**
 * Serializer of one type (kotlinx.serialization.KSerializer). The kotlinx members reach
 * deserialize/serialize through adapters over the kotlinx Decoder and Encoder, so these serializers
 * also work with kotlinx formats such as Json.
 */
public interface KSerializer extends kotlinx.serialization.KSerializer<Object> {

    @Override
    SerialDescriptor getDescriptor();

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(SerialDecoder.wrap(decoder));
    }

    default Object deserialize(SerialDecoder decoder) {
        return deserialize((Decoder) decoder);
    }

    default Object deserialize(Decoder decoder) {
        return deserialize(SerialDecoder.wrap(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(SerialEncoder.wrap(encoder), value);
    }

    default void serialize(SerialEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize(SerialEncoder.wrap(encoder), value);
    }

    /**
     * Returns the serializer itself when it already is one of these, else a view of it.
     */
    @SuppressWarnings("unchecked")
    static KSerializer wrap(kotlinx.serialization.KSerializer<?> serializer) {
        if (serializer == null || serializer instanceof KSerializer) {
            return (KSerializer) serializer;
        }
        return new Adapter((kotlinx.serialization.KSerializer<Object>) serializer);
    }

    /**
     * Presents a kotlinx serializer as a KSerializer; reading and writing go to it.
     */
    class Adapter implements KSerializer {
        public final kotlinx.serialization.KSerializer<Object> delegate;

        public Adapter(kotlinx.serialization.KSerializer<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SerialDescriptor.wrap(this.delegate.getDescriptor());
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            return this.delegate.deserialize(decoder);
        }

        @Override
        public Object deserialize(SerialDecoder decoder) {
            return this.delegate.deserialize(decoder);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            this.delegate.serialize(encoder, value);
        }

        @Override
        public void serialize(SerialEncoder encoder, Object value) {
            this.delegate.serialize(encoder, value);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapter && this.delegate.equals(((Adapter) other).delegate);
        }

        @Override
        public int hashCode() {
            return this.delegate.hashCode();
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
