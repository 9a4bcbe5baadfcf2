package unnamed

/**
 * One step of a call pipeline (Ktor's PipelineContext): [context] is the call being processed, and
 * [proceedWith] hands a new subject to the next step, suspending through [continuation].
 */
abstract class InterceptorContext(val context: Any) {
    abstract fun proceedWith(subject: Any, continuation: CoroutineResumer<Any?>): Any?
}
