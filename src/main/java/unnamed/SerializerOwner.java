package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * A serializer of a sealed class hierarchy (kotlinx.serialization.SealedClassSerializer): the base
 * class, the serializer of each subclass by serial name, and the base class's annotations.
 */
public class SerializerOwner {
    public final KClass baseClass;
    public final Map<String, KSerializer> serializers;
    public final List annotations;

    public SerializerOwner(KClass baseClass, Map<String, KSerializer> serializers, List annotations) {
        this.baseClass = baseClass;
        this.serializers = serializers;
        this.annotations = annotations;
    }
}
