package unnamed

import io.ktor.utils.io.ByteReadChannel

/** A response or request body read as a byte channel (Ktor's ByteReadChannel). */
typealias ReadChannel = ByteReadChannel
