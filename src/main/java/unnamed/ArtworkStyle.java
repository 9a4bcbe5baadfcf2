package unnamed;

import java.util.Map;

/**
 * The memory-cache key of a loaded image (Coil MemoryCache.Key): the key string and its extras.
 */
public final class ArtworkStyle {
    public final String key;
    public final Map<String, String> extras;

    public ArtworkStyle(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArtworkStyle && key.equals(((ArtworkStyle) other).key)
                && extras.equals(((ArtworkStyle) other).extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }
}
