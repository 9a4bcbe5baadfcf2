package unnamed

/**
 * kotlinx-coroutines exception constructor lookup: for a Throwable class, a function that makes a
 * copy of a given exception with the same message and the original as cause, or null when the
 * class has no suitable public constructor.
 */
object ThrowableClassFactory {
    fun create(type: Class<out Throwable>): (Throwable) -> Throwable? {
        for (constructor in type.constructors.sortedByDescending { it.parameterTypes.size }) {
            val params = constructor.parameterTypes
            val make: ((Throwable) -> Throwable?)? = when {
                params.size == 2 && params[0] == String::class.java && params[1] == Throwable::class.java ->
                    { e -> constructor.newInstance(e.message, e) as Throwable }
                params.size == 1 && params[0] == Throwable::class.java ->
                    { e -> constructor.newInstance(e) as Throwable }
                params.size == 1 && params[0] == String::class.java ->
                    { e -> (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) } }
                params.isEmpty() ->
                    { e -> (constructor.newInstance() as Throwable).also { it.initCause(e) } }
                else -> null
            }
            if (make != null) {
                return { e -> runCatching { make(e) }.getOrNull() }
            }
        }
        return { null }
    }
}
