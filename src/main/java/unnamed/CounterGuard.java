package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A model resource pinned by its users (ML Kit ModelResource): pendingCount users hold it, busy
 * while it is loaded; release frees it when the last one lets go.
 */
public abstract class CounterGuard {
    public final AtomicInteger pendingCount = new AtomicInteger();
    public final AtomicBoolean busy = new AtomicBoolean();

    public abstract void release();
}
