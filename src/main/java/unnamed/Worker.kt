package unnamed

/**
 * A unit of work that runs when execute is called.
 */
fun interface Worker {
    fun execute()
}
