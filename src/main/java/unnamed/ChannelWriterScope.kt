package unnamed

/** The scope of a Ktor writer coroutine, holding the channel it writes to (WriterScope). */
typealias ChannelWriterScope = io.ktor.utils.io.WriterScope
