package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its tasks one at a time, in order, on an executor (ML Kit TaskQueue): runningThread is the
 * thread running one now (null when none), runNext starts the next queued task.
 */
public final class TaskQueue implements Executor {
    public final Executor executor;
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        runNext();
    }

    public void runNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                scheduled = false;
                return;
            }
        }
        executor.execute(new DispatchRunnable(this, next, 10));
    }
}
