package unnamed;

/**
 * Context of a task run by the coroutine scheduler (kotlinx.coroutines.scheduling.TaskContext):
 * afterTask runs once the task's run has finished.
 */
public interface TaskContext {
    void afterTask();
}
