package unnamed

/** Class loader lookups (ReflectClassUtilKt): [d] is the loader of a class, or the system one. */
object nz4 {
    @JvmStatic
    fun d(type: Class<*>): ClassLoader = type.classLoader ?: ClassLoader.getSystemClassLoader()
}
