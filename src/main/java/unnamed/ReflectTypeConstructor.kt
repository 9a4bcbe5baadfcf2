package unnamed

/** kotlin-reflect TypeConstructor: [c] is its declaration (the class or type parameter), if any. */
interface ReflectTypeConstructor : fd6 {
    fun c(): j51?
}
