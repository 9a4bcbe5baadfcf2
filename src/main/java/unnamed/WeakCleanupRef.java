package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A phantom reference with the cleanup to run once its referent is gone; owners is the set that
 * keeps it reachable until then.
 */
public final class WeakCleanupRef extends PhantomReference {
    public final Set owners;
    public final Runnable cleanup;

    public WeakCleanupRef(Object referent, ReferenceQueue queue, Set owners, Runnable cleanup) {
        super(referent, queue);
        this.owners = owners;
        this.cleanup = cleanup;
    }
}
