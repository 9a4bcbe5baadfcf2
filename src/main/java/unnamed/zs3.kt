package unnamed

/** kotlin-reflect member descriptor whose X() (the flag compared by descriptor equivalence) is exposed. */
interface zs3 {
    fun X(): Any?
}
