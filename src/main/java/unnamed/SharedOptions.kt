package unnamed

import io.ktor.utils.io.ByteReadChannel

/** A Ktor byte channel to read from (ByteReadChannel). */
typealias SharedOptions = ByteReadChannel
