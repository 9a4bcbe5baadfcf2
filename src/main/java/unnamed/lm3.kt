package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx Dispatchers.Main: [a] is the main-thread dispatcher. */
object lm3 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
