/*
 * Passes a flow collector straight to the repository's emitInto and adds nothing of its own.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChatFlowForwarder(
    private val owner: ChatRepository
) {
    suspend fun forward(flowCollector: FlowCollector<Any?>) {
        owner.emitInto(
            flowCollector
        )
    }

}
