package unnamed;

/** Reads class data from binary classes (kotlin-reflect's DeserializedDescriptorResolver). */
public interface BinaryClassResolver {
    ClassDataRecord readClassData(BinaryClass binaryClass);

    DeserializationParts getComponents();
}
