/*
 * Collects the wrapped flow, handing each value to sink through ValueCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class CollectFlowJob<T>(
    private val flow: Flow<T>
) {
    suspend operator fun invoke(sink: Consumer<T?>) = flow.collect(ValueCollector(sink))
}
