package unnamed

import kotlinx.coroutines.flow.Flow

/** Any flow the app combines or observes without caring about its element type. */
typealias DataFlow = Flow<*>
