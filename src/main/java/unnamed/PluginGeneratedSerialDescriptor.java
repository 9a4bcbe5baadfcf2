package unnamed;

/**
 * Descriptor of a class serializer (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor):
 * elements are added in order with addElement(name, optional), and element descriptors come from
 * the serializer's childSerializers.
 */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer == null ? null : new GeneratedSerializer.Adapter(generatedSerializer), elementsCount);
    }
}
