package unnamed;

import androidx.core.util.Pools;

/**
 * A pool holding up to the given number of spare objects.
 */
public class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
