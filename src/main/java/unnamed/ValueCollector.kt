package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands every value to [sink].
 */
class ValueCollector(private val sink: Consumer<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (sink as Consumer<Any?>).resumeWith(value)
    }
}
