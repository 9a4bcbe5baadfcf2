package unnamed;

/**
 * Reads the fields of a message (protobuf's Reader).
 */
public interface FieldReader {
}
