package unnamed

/** A type of the reflection model (kotlin-reflect's KotlinType): its constructor and what declares it. */
interface ReflectedType {
    fun typeConstructor(): Constructor

    /** The constructor of a type (TypeConstructor); declaration() is its class or type parameter. */
    interface Constructor {
        fun declaration(): Any?
    }
}
