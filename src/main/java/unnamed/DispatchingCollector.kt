package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.yield

class DispatchingCollector(
    private val upstream: Channel<Any?>,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Pairs the value with index so upstream can tell its source.
        upstream.send(IndexedValue(index, value))
        // Suspend so other coroutines get a chance to run before the next value.
        yield()
    }
}
