package unnamed;

/**
 * Source of message schemas.
 */
public interface SchemaProvider {
}
