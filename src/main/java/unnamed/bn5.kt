package unnamed

/** A callback with one no-argument notification [d]. */
interface bn5 {
    fun d()
}
