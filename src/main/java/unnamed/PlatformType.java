package unnamed;

/**
 * The platforms Ktor runs on.
 */
public enum PlatformType {
    Jvm,
    Native,
    Browser,
    Node
}
