package unnamed

/** A channel that bytes are read from (java.nio's ReadableByteChannel). */
typealias ReadableSource = java.nio.channels.ReadableByteChannel
