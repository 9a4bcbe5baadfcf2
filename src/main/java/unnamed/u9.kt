package unnamed

/** A callback with one no-argument notification [c]. */
interface u9 {
    fun c()
}
