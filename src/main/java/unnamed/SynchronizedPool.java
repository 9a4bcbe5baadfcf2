/*
 * A Pool whose acquire and release both run under one private lock, so calls from several threads
 * on the same instance take turns. The constructor passes its size and 1 to Pool.
 */
package unnamed;

public final class SynchronizedPool extends Pool {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i, 1);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }
}
