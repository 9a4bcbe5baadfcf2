package unnamed.scheduling

import unnamed.TaskContext

/**
 * A task of the coroutine scheduler (kotlinx.coroutines.scheduling.Task, internal there): when it was
 * submitted and the context whose afterTask runs once it has run. DispatchedTask imports it under
 * the name its copy gives it (CoroutineBase, which in package unnamed is the Lambda base).
 */
abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext,
) : Runnable
