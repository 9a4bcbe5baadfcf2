package unnamed

/**
 * The state of a coroutine that completed with an exception (kotlinx.coroutines.CompletedExceptionally,
 * internal there): [cause] is the exception; [handled] tells whether a handler has seen it.
 */
open class CompletedFailure(@JvmField val cause: Throwable, handled: Boolean = false) {
    private val handledFlag = java.util.concurrent.atomic.AtomicBoolean(handled)

    val handled: Boolean
        get() = handledFlag.get()

    fun makeHandled(): Boolean = handledFlag.compareAndSet(false, true)

    override fun toString(): String = "${javaClass.simpleName}[$cause]"
}
