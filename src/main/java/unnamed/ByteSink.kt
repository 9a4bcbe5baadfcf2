package unnamed

/**
 * Where bytes are sent (Ktor's ByteWriteChannel as the send helper sees it).
 */
interface ByteSink
