package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to [upstream] and, if that throws, stores the exception
 * in [exceptionHolder] before rethrowing it.
 *
 * @param T The type of values emitted by the flow.
 */
internal class SafeFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val exceptionHolder: ExceptionHolder
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Stored before rethrowing, so the holder keeps the failure after the exception leaves
            // this collector.
            exceptionHolder.value = e
            throw e
        }
    }
}
