/*
 * Runs block against a WriterScopeImpl made from the coroutine scope and channel, and decides
 * where a failure goes. With propagateErrors, the scope's job is first attached to the channel. A
 * throw from the block, or a failed result on resume, is rethrown when handler is a dispatcher
 * other than the unconfined one. Otherwise it closes the channel with that failure, and the lambda
 * ends with Unit.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SafeBlockLambda(
    val propagateErrors: Boolean,
    val channel: ByteChannel,
    val block: Function2<Any?, Any?, Any?>,
    val handler: CoroutineDispatcher?,
    completion: CoroutineResumer<*>?
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    /**
     * The scope passed to create, read once when state 0 runs.
     */
    var scopeValue: Any? = null

    override fun create(value: Any?, completion: CoroutineResumer<*>?): CoroutineResumer<*> {
        return SafeBlockLambda(
            propagateErrors = propagateErrors,
            channel = channel,
            block = block,
            handler = handler,
            completion = completion
        ).apply {
            scopeValue = value
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as CoroutineResumer<*>?) as SafeBlockLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val failure: Throwable
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The block suspended earlier; a failure it resumes with is caught here and routed
            // like one thrown directly.
            try {
                CoroutineHelper.checkResult(result)
                return Unit
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            CoroutineHelper.checkResult(result)
            val scope = scopeValue as CoroutineScope
            if (propagateErrors) {
                // The scope's context must hold a job here, or the !! throws.
                val job = scope.scopeContext().get(SharedUi.jobKey)!! as TaskJob
                channel.attachJob(job)
            }
            val writerScope = WriterScopeImpl(scope, channel)
            try {
                val block = this.block
                // Set before the call so a suspended block resumes into state 1.
                this.label = 1
                if (block.invoke(writerScope, this@SafeBlockLambda) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Errors are only swallowed into the channel on the unconfined or no dispatcher
        val unconfined = DispatcherSet.unconfined
        if (handler != unconfined && handler != null) {
            throw failure
        }
        channel.close(failure)
        return Unit
    }
}
