package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Schedules work on a scheduler and gives its future; failures of the work are reported to the
 * scope (firebase-common's DelegatingScheduledFuture.Resolver).
 */
public interface ScheduledTask {
    ScheduledFuture schedule(TaskScope scope);
}
