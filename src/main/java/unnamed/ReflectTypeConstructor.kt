package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/** kotlin-reflect TypeConstructor: [c] is its declaration (the class or type parameter), if any. */
interface ReflectTypeConstructor : TypeConstructorMarker {
    fun c(): j51?
}
