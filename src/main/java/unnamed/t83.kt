package unnamed

/** kotlin-reflect type (KotlinType). */
interface t83 {
    /** getConstructor: the type's constructor; its c() is the declared class. */
    fun I0(): ReflectTypeConstructor
}
