package unnamed

import io.ktor.util.Attributes
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A request being built (Ktor's HttpRequestBuilder): its attributes, job, headers and URL. */
class RequestBuilder : MessageBuilder {
    val attributes: Attributes = Attributes(concurrent = true)
    var executionContext: Job = SupervisorJob()
    val headers = HeaderValues()
    var url: String = ""
}
