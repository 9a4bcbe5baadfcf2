package unnamed

/** The scope of a Ktor channel writer (io.ktor.utils.io.WriterScope): its [channel] is written to. */
typealias CollectorScope = io.ktor.utils.io.WriterScope
