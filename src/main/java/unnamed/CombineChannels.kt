package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// The channel machinery of kotlinx.coroutines' combine (combineInternal), as FlowMergeLambda's
// hand-written state machine calls it.

/** One of the flows being combined (kotlinx.coroutines.flow.Flow). */
typealias SourceFlow = Flow<Any?>

/** A value of the source at [index] (kotlin.collections.IndexedValue, the Update of combine). */
class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)

/** A receive that got no element: the channel is closed ([cause] null) or failed (ChannelResult.Failed). */
class FailedReceive(@JvmField val cause: Throwable?)

/** The boxed result of a receive that suspended (ChannelResult): [holder] is the element or a [FailedReceive]. */
class ReceiveResult(@JvmField val holder: Any?)

/** The channel the sources' values arrive in (kotlinx Channel) with the receive calls of the state machine. */
class ResultChannel(@JvmField val channel: Channel<Any?>) : ResultChannelBase {

    /** Closes the channel with [failure] (null: a normal close). */
    override fun handleFailure(failure: Throwable?) {
        channel.close(failure)
    }

    /**
     * receiveCatching for a hand-written state machine: the element (or a [FailedReceive]) when one
     * is there, else COROUTINE_SUSPENDED and later [continuation] resumes with a [ReceiveResult].
     */
    fun receiveResult(continuation: CoroutineResumer<Any?>): Any? {
        val block: suspend () -> Any? = { holderOf(channel.receiveCatching()) }
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext
                get() = continuation.context

            override fun resumeWith(result: Result<Any?>) {
                continuation.resumeWith(
                    result.fold({ ReceiveResult(it) }, { CoroutineHelper.createFailure(it) })
                )
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** tryReceive: the element waiting in the channel, or a [FailedReceive] when there is none. */
    fun pollResult(): Any? = holderOf(channel.tryReceive())

    private fun holderOf(result: ChannelResult<Any?>): Any? =
        if (result.isSuccess) result.getOrNull() else FailedReceive(result.exceptionOrNull())
}

/** Channel and launch as the compiled combine calls them (their $default forms). */
object ChannelBuilders {
    /** Channel(capacity); the other arguments are the defaults the mask leaves out. */
    @JvmStatic
    fun createChannel(capacity: Int, @Suppress("UNUSED_PARAMETER") onBufferOverflow: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): ResultChannel =
        ResultChannel(Channel(capacity))

    /** scope.launch { block }; context and start are the defaults the mask leaves out. */
    @JvmStatic
    fun launchJob(
        scope: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") context: Any?,
        @Suppress("UNUSED_PARAMETER") start: Any?,
        block: FlowSourceLambda,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = scope.launch { block.run() }
}

/**
 * The job collecting the source at [index]: each value goes to [channel] as an [IndexedItem]; the
 * last source to finish closes the channel. The last argument is the compiled lambda's continuation
 * slot and is not used.
 */
class FlowSourceLambda(
    private val sources: Array<SourceFlow>,
    private val index: Int,
    private val active: AtomicInteger,
    private val channel: ResultChannel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() {
        try {
            sources[index].collect { value ->
                channel.channel.send(IndexedItem(index, value))
                yield()
            }
        } finally {
            if (active.decrementAndGet() == 0) {
                channel.channel.close()
            }
        }
    }
}
