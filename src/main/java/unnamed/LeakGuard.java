package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ML Kit's close guard (com.google.mlkit.common.sdkinternal.CloseGuard): name says what was opened;
 * closed is set once it has been closed, so a guard found still open was leaked.
 */
public final class LeakGuard {
    public final String name;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public LeakGuard(String name) {
        this.name = name;
    }

    /** Marks the guarded object closed. */
    public void close() {
        this.closed.set(true);
    }
}
