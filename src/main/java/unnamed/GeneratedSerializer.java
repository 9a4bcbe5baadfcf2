package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer written for a class by the serialization plugin
 * (kotlinx.serialization.internal.GeneratedSerializer). The type parameter hook
 * (typeParametersSerializers) has nothing to return for these classes.
 */
public interface GeneratedSerializer extends KSerializer {

    KSerializer[] childSerializers();

    default void typeParametersSerializers() {
    }

    /**
     * The same serializer as a kotlinx GeneratedSerializer, as class descriptors take it.
     */
    final class Adapter implements kotlinx.serialization.internal.GeneratedSerializer<Object> {
        private static final kotlinx.serialization.KSerializer<?>[] NO_SERIALIZERS = new kotlinx.serialization.KSerializer<?>[0];
        private final GeneratedSerializer serializer;

        public Adapter(GeneratedSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return this.serializer.childSerializers();
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return NO_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.serializer.getDescriptor();
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return this.serializer.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializer.serialize(encoder, value);
        }
    }
}
