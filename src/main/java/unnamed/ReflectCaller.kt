package unnamed

import java.lang.reflect.Type

/** kotlin-reflect Caller: the Java parameter types the callable is invoked with. */
interface ReflectCaller {
    fun parameterTypes(): List<Type>
}
