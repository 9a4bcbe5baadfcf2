package unnamed

import java.lang.reflect.Method

/** kotlin-reflect Java8ParameterNamesLoader, of which only its [Cache] is used here. */
object Java8ParameterNamesLoader {
    /**
     * The Executable.getParameters and Parameter.getName methods, or nulls when the runtime lacks
     * them. [kind] is the caller's number.
     */
    class Cache(
        private val kind: Int,
        @JvmField val getParameters: Method?,
        @JvmField val getName: Method?,
    )
}
