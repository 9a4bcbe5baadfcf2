package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An executor whose timed work the scheduler triggers and the delegate runs
 * (firebase-common's DelegatingScheduledExecutorService).
 */
public final class ExecutorHolder {
    public final Executor delegate;
    public final ScheduledExecutorService executor;

    public ExecutorHolder(Executor delegate, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
