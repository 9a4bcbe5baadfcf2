package unnamed

/** kotlin-reflect classifier descriptor; [j] is its type constructor. */
interface ti0 {
    fun j(): Any?
}
