package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ML Kit's Cleaner: the queue its phantom references are enqueued on and the set that keeps them
 * alive until cleaned.
 */
public final class CleanerRegistry {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}
