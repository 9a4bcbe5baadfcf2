/*
 * Suspending two-argument lambda that waits on owner.pending and returns whatever the await
 * yields. create puts the same owner into a fresh instance for each run, and invokeSuspend is a
 * two-state machine keyed by label.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitOwnerLambda(
    val owner: InputEventHandler,
    completion: CoroutineResumer<Any?>?
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: CoroutineResumer<Any?>?): CoroutineResumer<Any?> {
        return AwaitOwnerLambda(owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as CoroutineResumer<Any?>?) as AwaitOwnerLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelper.checkResult(result)
                val pending = owner.pending
                // Set before awaiting so that, if the await suspends, the later resume enters
                // state 1.
                this.label = 1
                val awaited = pending.await(this@AwaitOwnerLambda)
                if (awaited === suspended) {
                    return suspended
                }
                return awaited
            }
            1 -> {
                CoroutineHelper.checkResult(result)
                // On resume, the result passed in is the awaited value itself.
                return result
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
