package unnamed

import io.ktor.utils.io.ByteChannel

/**
 * Ktor's byte channel implementation as its writers use it: attachJob ties the channel to the
 * writer's job, close ends it (with the failure, if any). Ktor's ByteBufferChannel is internal, so
 * this names the public ByteChannel it implements.
 */
typealias DataChannelImpl = ByteChannel
