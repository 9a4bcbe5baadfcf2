package unnamed

/** A task that runs once when asked and gives back its result (kotlin's Function0.invoke). */
interface Task {
    fun runTask(): Any?
}
