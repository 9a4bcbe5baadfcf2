package unnamed

import io.ktor.http.ContentType
import kotlinx.coroutines.Job

/** Wraps a body so that what is written of it is reported to [listener] (Ktor's ObservableContent). */
class ObservableBody(val delegate: OutgoingBody, val callContext: Job, val listener: ClickListener) : OutgoingBody() {
    override fun contentType(): ContentType? = delegate.contentType()
}
