package unnamed;

import androidx.core.util.Pools;

/**
 * A pool holding up to maxPoolSize spare objects; the second argument picks nothing here.
 */
public class Pool extends Pools.SimplePool<Object> {
    public Pool(int maxPoolSize, int variant) {
        super(maxPoolSize);
    }
}
