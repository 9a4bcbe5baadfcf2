/*
 * Keeps a queue of wrapped tasks and at most one active task. Each finished task polls the next
 * one and passes it to the wrapped executor, so tasks never overlap.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the app-locale storage tasks one after another, in submission order, each on the given
 * executor (AppCompatDelegate's serial executor).
 */
public final class LocaleStorageExecutor implements Executor {
    private final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public LocaleStorageExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            // The finally block schedules the next task even when this one throws, so the queue
            // keeps moving.
            this.tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // For example, A and B submitted together: A starts now, and B waits until A's wrapper
            // runs scheduleNext.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (this.lock) {
            // On an empty queue this sets active to null, so the next execute starts work again.
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }
}
