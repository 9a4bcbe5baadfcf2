package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers of the text to speech work. [c] is the one that prepares voices, off the main thread. */
object ii1 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.Default
}
