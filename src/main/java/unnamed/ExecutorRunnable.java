/*
 * Wraps a task and runs it in one of four ways chosen by mode: 0 logs any exception, 1 resets
 * thread priority, 2 runs serially through the queue held in SerialQueue.pending, and any other
 * value installs a fresh queue in that holder before running. Mode 2 relies on a queue installed
 * earlier in the same holder.
 */
package unnamed;

import android.os.Process;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorRunnable implements Runnable {
    public final Runnable task;
    public final int mode;

    public ExecutorRunnable(Runnable r, int mode) {
        this.mode = mode;
        this.task = r;
    }

    public ExecutorRunnable(Runnable task) {
        mode = 1;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.task.run();
                } catch (Exception e) {
                    LogUtil.logError("Executor", "Background execution failure.", e);
                }

                return;
            case 1:
                // Priority 0 is the default Android thread priority.
                Process.setThreadPriority(0);
                this.task.run();
                return;
            case 2:
                Deque queue = (Deque) SerialQueue.pending.get();
                CoroutineHelper.requireNotNull(queue);
                queue.add(this.task);
                // A size above one means an outer run is already draining this queue, so the task
                // only waits its turn.
                if (queue.size() > 1) {
                    return;
                }

                // Drain the queue on this thread; nested submissions only enqueue
                Runnable next = this.task;
                do {
                    next.run();
                    // The finished task is removed only after it runs, so the queue stays
                    // non-empty during the run and nested submissions see a size above one.
                    queue.removeFirst();
                    next = (Runnable) queue.peekFirst();
                } while(next != null);

                return;
            default:
                SerialQueue.pending.set(new ArrayDeque<>());
                this.task.run();
                return;
        }
    }
}
