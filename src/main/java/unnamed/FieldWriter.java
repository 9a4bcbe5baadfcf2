package unnamed;

/**
 * Writes the fields of a message (protobuf's Writer).
 */
public interface FieldWriter {
}
