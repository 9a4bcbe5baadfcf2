package unnamed;

/** The deserialization components (kotlin-reflect's DeserializationComponents): their class deserializer. */
public class DeserializationParts {
    public ClassDeserializer classDeserializer;

    /** Builds class symbols from class data (kotlin-reflect's ClassDeserializer). */
    public interface ClassDeserializer {
        ClassSymbol deserializeClass(ClassIdentifier classId, ClassDataRecord classData);
    }
}
