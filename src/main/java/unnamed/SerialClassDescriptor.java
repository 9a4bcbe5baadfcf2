package unnamed;

/**
 * Descriptor of a class serializer under its second name; the same as PluginGeneratedSerialDescriptor.
 */
public class SerialClassDescriptor extends PluginGeneratedSerialDescriptor {
    public SerialClassDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
