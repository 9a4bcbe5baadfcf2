/*
 * Exposes one shared ObjectPool, built with argument 20, through INSTANCE.
 */
package unnamed;

public final class PoolHolder {
    public static final PoolHolder INSTANCE = new PoolHolder();
    public final ObjectPool pool = new ObjectPool(20);
}
