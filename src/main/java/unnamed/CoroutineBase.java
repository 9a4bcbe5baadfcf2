package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambda classes (kotlin.jvm.internal.Lambda with its arity). The
 * (submissionTime, taskContext) form is the base of scheduler tasks (kotlinx.coroutines.scheduling.Task),
 * which override run.
 */
public abstract class CoroutineBase extends Lambda implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public CoroutineBase(int arity) {
        super(arity);
    }

    public CoroutineBase(long submissionTime, TaskContext taskContext) {
        super(0);
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    @Override
    public void run() {
    }
}
