package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A hash map that keeps its entries, in insertion order, in a delegate map.
 */
public class DelegatingHashMap extends AbstractMap {
    private final Map delegate = new LinkedHashMap();

    /**
     * The map holding the entries.
     */
    public Map delegate() {
        return this.delegate;
    }

    @Override
    public Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override
    public Set entrySet() {
        return this.delegate.entrySet();
    }
}
