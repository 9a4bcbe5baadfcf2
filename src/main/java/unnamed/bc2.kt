package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** kotlinx GlobalScope: [a] is the scope. */
@OptIn(DelicateCoroutinesApi::class)
object bc2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
