package unnamed

import io.ktor.http.ContentType
import java.io.InputStream

/** A request body read from a channel or a stream, for the call of [owner]. */
class ChannelBody private constructor(val owner: Any, private val type: ContentType?, val source: Any) : OutgoingBody() {
    constructor(context: InterceptorContext, type: ContentType?, channel: ReadChannel) : this(context as Any, type, channel as Any)
    constructor(builder: RequestBuilder, type: ContentType?, stream: InputStream) : this(builder as Any, type, stream as Any)

    override fun contentType(): ContentType? = type
}
