package unnamed

import kotlinx.coroutines.CoroutineScope

/** A block run in a coroutine scope (the block a lifecycle scope launches). */
typealias ScopeBlock = suspend CoroutineScope.() -> Unit
