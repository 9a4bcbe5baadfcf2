package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext

/** The Ktor pipeline step of a received response (its subject and proceedWith). */
typealias ResponseSource = PipelineContext<HttpResponse, Unit>
