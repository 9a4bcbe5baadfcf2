package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx-coroutines Dispatchers as Ktor's channel writers compare with them. */
object DispatcherSet {
    @JvmField
    val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
