package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks one at a time on another dispatcher (kotlinx-coroutines
 * LimitedDispatcher with parallelism 1): nextTask gives the next queued task, null when the queue
 * is empty (the worker then stops).
 */
public final class WorkQueue extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public WorkQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Runnable first;
        synchronized (queue) {
            queue.add(block);
            if (running) {
                return;
            }
            running = true;
            first = queue.poll();
        }
        dispatcher.dispatch(this, new DispatchRunnable(13, this, first));
    }

    public Runnable nextTask() {
        synchronized (queue) {
            Runnable next = queue.poll();
            if (next == null) {
                running = false;
            }
            return next;
        }
    }
}
