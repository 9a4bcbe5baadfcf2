package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.CoroutineScope

/** Ktor io's ChannelScope: the scope a channel writer runs in, with the [channel] it writes. */
class WriterScopeImpl(
    scope: CoroutineScope,
    override val channel: ByteWriteChannel,
) : WriterScope, CoroutineScope by scope
