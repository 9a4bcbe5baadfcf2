/*
 * Each schedule call wraps task, executor and scope in a new RepeatingRunnable and submits it to
 * executor.executor with the stored initial delay, period and unit, then returns the resulting
 * future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a runnable repeatedly: mode 0 uses a fixed delay between runs, any other mode a fixed rate.
 */
public final class ScheduledRunnableTask implements ScheduledTask {
    public final int mode;
    public final ExecutorHolder executor;
    public final Runnable task;
    /**
     * initialDelay and period are both measured in unit.
     */
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledRunnableTask(ExecutorHolder executor, Runnable task,
            long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(final TaskScope scope) {
        // The RepeatingRunnable flag is the reverse of mode: fixed delay passes 1 and fixed rate
        // passes 0.
        return switch (mode) {
            case 0 ->
                    executor.executor.scheduleWithFixedDelay(new RepeatingRunnable(executor, task, scope, 1),
                            initialDelay, period, unit);
            default ->
                    executor.executor.scheduleAtFixedRate(new RepeatingRunnable(executor, task, scope, 0),
                            initialDelay, period, unit);
        };
    }
}
