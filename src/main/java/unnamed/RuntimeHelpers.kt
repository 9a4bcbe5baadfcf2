package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Preconditions (gms Preconditions) and the thread-context switch around a resumed coroutine
 * (kotlinx.coroutines ThreadContext: every ThreadContextElement of the context is installed, and
 * restored in reverse order).
 */
object RuntimeHelpers {

    /** Returned by updateThreadContext when the context has no thread context elements. */
    @JvmField
    val NO_THREAD_ELEMENTS: Any = Any()

    private class ThreadStates(
        val elements: List<ThreadContextElement<Any?>>,
        val states: List<Any?>,
    )

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value!!
    }

    @JvmStatic
    fun checkArgument(errorMessage: Any, expression: Boolean) {
        require(expression) { errorMessage.toString() }
    }

    /** Installs the context's thread elements on this thread and returns what they replaced. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { found, element ->
            if (element is ThreadContextElement<*>) found.add(element as ThreadContextElement<Any?>)
            found
        }
        if (elements.isEmpty()) return NO_THREAD_ELEMENTS
        return ThreadStates(elements, elements.map { it.updateThreadContext(context) })
    }

    /** Puts back what updateThreadContext replaced, last element first. */
    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        val saved = oldState as ThreadStates
        for (i in saved.elements.indices.reversed()) {
            saved.elements[i].restoreThreadContext(context, saved.states[i])
        }
    }
}
