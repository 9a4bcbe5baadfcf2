package unnamed

/**
 * A task of the coroutine scheduler (kotlinx.coroutines.scheduling.Task, internal there): when it was
 * submitted and the context whose afterTask runs once it has run.
 */
abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext,
) : Runnable
