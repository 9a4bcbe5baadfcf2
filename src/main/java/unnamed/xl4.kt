package unnamed

import java.lang.reflect.Method

/**
 * kotlin-reflect Java8ParameterNamesLoader cache: the Executable.getParameters and
 * Parameter.getName methods, or nulls when the runtime lacks them. [kind] is the caller's number.
 */
class xl4(
    private val kind: Int,
    @JvmField val getParameters: Method?,
    @JvmField val getName: Method?,
)
