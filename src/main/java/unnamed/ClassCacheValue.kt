package unnamed

import java.lang.ref.SoftReference

// kind selects which value is computed for a class
internal class ClassCacheValue(
    private val kind: Int
) : ClassValue<Any>() {
    /**
     * ClassValue caches the computed value per class, so later lookups for the same class reuse
     * it.
     */
    override fun computeValue(type: Class<*>): Any =
        when (kind) {
            0 -> ThrowableClassFactory.create(type as Class<out Throwable>)
            else -> ClassValueHolder().apply { reference = SoftReference(null) }
        }
}
