package unnamed;

/**
 * Registry of the extensions known when merging a message (protobuf's ExtensionRegistryLite).
 */
public class ExtensionRegistry {
}
