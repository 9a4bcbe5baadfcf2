/*
 * Combines several source flows into arrays of their latest values. The first run launches one
 * FlowSourceLambda per entry of jobs, all feeding IndexedItems into one channel, and keeps one
 * slot per source in latest. Once every slot holds a real value, each batch of received items
 * leads to one collector.invokeCase call with flowTarget and either latest itself or a copy in the
 * array resultSource supplies. Locals are saved into the fields before each suspension and
 * restored by step: 1 after a receive, 2 and 3 after an emit, with 2 and 3 rejoining at the round
 * bump before the next receive.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class FlowMergeLambda(
    completion: CoroutineResumer<Any?>?,
    val resultSource: ValueSupplier,
    val collector: ClickListener,
    val flowTarget: FlowCollector<Any?>,
    val jobs: Array<SourceFlow>,
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    var deferredResults: ResultChannel? = null
    var doneFlags: ByteArray? = null
    var remaining: Int = 0
    /**
     * Round counter kept as a signed byte value; seen holds, for each source, the round in which
     * it last delivered.
     */
    var generation: Int = 0
    var step: Int = 0
    var state: Any? = null

    override fun create(value: Any?, completion: CoroutineResumer<Any?>?): CoroutineResumer<Any?> {
        val lambda = FlowMergeLambda(completion, resultSource, collector, flowTarget, jobs)
        lambda.state = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as CoroutineResumer<Any?>?) as FlowMergeLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumeStep = this.step
        val emptySlot = BundleFactory.emptySlot
        var missing: Int
        var channel: ResultChannel
        var seen: ByteArray
        var latest: Array<Any?>
        var received: Any?
        var round: Int

        if (resumeStep == 1) {
            round = generation
            missing = remaining
            seen = doneFlags!!
            channel = deferredResults!!
            latest = state as Array<Any?>
            CoroutineHelper.checkResult(result)
            received = (result as ReceiveResult).holder
        } else {
            val previousRound: Int
            if (resumeStep == 2 || resumeStep == 3) {
                previousRound = generation
                missing = remaining
                seen = doneFlags!!
                channel = deferredResults!!
                latest = state as Array<Any?>
                CoroutineHelper.checkResult(result)
            } else if (resumeStep == 0) {
                CoroutineHelper.checkResult(result)
                val scope = state as CoroutineScope
                missing = jobs.size
                // With no sources, nothing is launched and nothing is emitted.
                if (missing == 0) return Unit
                // emptySlot marks a source that has not delivered yet, so missing drops by one
                // only on each source's first value.
                latest = Array<Any?>(missing) { emptySlot }
                channel = ChannelBuilders.createChannel(missing, null, 6)
                // Shared by every launched source job; it starts at the source count.
                val active = AtomicInteger(missing)
                for (i in 0 until missing) {
                    ChannelBuilders.launchJob(
                        scope, null, null,
                        FlowSourceLambda(jobs, i, active, channel, null), 3
                    )
                }
                seen = ByteArray(missing)
                previousRound = 0
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Wraps through toByte, so 127 + 1 becomes -128, matching the byte stored in seen.
            round = (previousRound + 1).toByte().toInt()
            state = latest
            deferredResults = channel
            doneFlags = seen
            remaining = missing
            generation = round
            step = 1
            received = channel.receiveResult(this)
            if (received === suspended) return suspended
        }

        while (true) {
            // A failed receive counts as no item, which ends the merge with Unit.
            if (received is FailedReceive) received = null
            var item = received as IndexedItem?
            if (item == null) return Unit
            while (item != null) {
                val index = item.index
                val previous = latest[index]
                latest[index] = item.value
                if (previous === emptySlot) {
                    missing--
                }
                // Stop draining once a source delivers a second value in the same round
                if (seen[index].toInt() == round) break
                seen[index] = round.toByte()
                // Drains items already queued without suspending, so values from several sources
                // can land in one round before an emit.
                var next = channel.pollResult()
                if (next is FailedReceive) next = null
                item = next as IndexedItem?
            }

            // Example with two sources: source 0 delivers, so missing goes from 2 to 1 and nothing
            // is emitted. Source 1 then delivers, missing reaches 0 and the array goes out. From
            // then on, every batch emits.
            if (missing == 0) {
                // A null from resultSource means latest itself is handed over. Otherwise its
                // entries are first copied into the supplied array, which must be at least as long
                // as latest or arraycopy throws.
                val target = resultSource.supply() as Array<Any?>?
                if (target == null) {
                    state = latest
                    deferredResults = channel
                    doneFlags = seen
                    remaining = missing
                    generation = round
                    step = 2
                    if (collector.invokeCase(flowTarget, latest, this) === suspended) return suspended
                } else {
                    System.arraycopy(latest, 0, target, 0, latest.size)
                    state = latest
                    deferredResults = channel
                    doneFlags = seen
                    remaining = missing
                    generation = round
                    step = 3
                    if (collector.invokeCase(flowTarget, target, this) === suspended) return suspended
                }
            }

            // A new round lets each source deliver one value again before the next emit.
            round = (round + 1).toByte().toInt()
            state = latest
            deferredResults = channel
            doneFlags = seen
            remaining = missing
            generation = round
            step = 1
            received = channel.receiveResult(this)
            if (received === suspended) return suspended
        }
    }
}
