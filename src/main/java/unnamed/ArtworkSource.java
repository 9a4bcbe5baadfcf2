package unnamed;

/**
 * Where a loaded image came from (Coil DataSource).
 */
public enum ArtworkSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
