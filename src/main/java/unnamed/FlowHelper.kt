package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Terminal flow operators under the names the callers use. */
object FlowHelper {

    /** Suspends until [flow] emits, then returns that first value. */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
