package unnamed

/** A one-shot receiver of a value that may already be gone (e.g. a cancelled continuation). */
interface Consumer<T> {
    fun isActive(): Boolean

    fun resumeWith(value: T)
}
