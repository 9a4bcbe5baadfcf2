package unnamed;

/**
 * Makes the memory-cache key of a request's data (Coil Keyer); null when the data has none.
 */
public interface KeyFactory {
    String createKey(Object data, RequestOptions options);
}
