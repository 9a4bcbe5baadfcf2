package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A Ktor client request being built (HttpRequestBuilder) as far as its lifecycle is concerned: the
 * job it executes in. Ktor's own builder keeps that setter internal.
 */
class OutgoingRequest {
    var executionContext: Job = SupervisorJob()
}
