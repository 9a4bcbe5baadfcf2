/*
 * Drops values while transform returns true. The first value it rejects sets the shared flag and
 * is emitted, and every later value passes without being checked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConditionalFlow(private val enabled: FlagHolder, private val upstream: FlowCollector<Any?>, private val transform: suspend (Any?) -> Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (enabled.value) {
            upstream.emit(value)
        } else {
            if (!transform(value)) {
                enabled.value = true
                upstream.emit(value)
            }
        }
    }
}
