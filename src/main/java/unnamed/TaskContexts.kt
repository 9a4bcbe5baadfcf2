package unnamed

/** The scheduler's task contexts (kotlinx.coroutines.scheduling): DEFAULT is the non-blocking one. */
object TaskContexts {
    /** NonBlockingContext: a task that does not block needs nothing done after it. */
    @JvmField
    val DEFAULT: TaskContext = TaskContext { }
}
