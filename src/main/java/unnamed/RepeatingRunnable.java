package unnamed;

/**
 * One run of repeated work: the scheduler's tick hands task to the holder's delegate, and a
 * failure of task is reported to scope and ends the repetition. fixedDelay tells which schedule
 * (1 fixed delay, 0 fixed rate) the run belongs to; both run the same way.
 */
public final class RepeatingRunnable implements Runnable {
    public final ExecutorHolder holder;
    public final Runnable task;
    public final TaskScope scope;
    public final int fixedDelay;

    public RepeatingRunnable(ExecutorHolder holder, Runnable task, TaskScope scope, int fixedDelay) {
        this.holder = holder;
        this.task = task;
        this.scope = scope;
        this.fixedDelay = fixedDelay;
    }

    @Override
    public void run() {
        holder.delegate.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                scope.setException(e);
                throw e;
            }
        });
    }
}
