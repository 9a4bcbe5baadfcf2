package unnamed

import io.ktor.utils.io.ByteChannel

/** A Ktor byte channel that a coroutine writes and another reads. */
typealias DataChannel = ByteChannel
