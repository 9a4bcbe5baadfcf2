package unnamed

import kotlin.reflect.KClass

/** Turns Java classes into Kotlin class references (kotlin.jvm.internal.ReflectionFactory). */
class ClassReferenceFactory {

    fun <T : Any> classReference(javaClass: Class<T>): KClass<T> = javaClass.kotlin

    companion object {
        @JvmField
        val instance = ClassReferenceFactory()
    }
}
