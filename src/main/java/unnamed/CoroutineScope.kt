package unnamed

import kotlin.coroutines.CoroutineContext

/** The scope coroutines are launched in (kotlinx.coroutines.CoroutineScope). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The context of the scope (CoroutineScope.coroutineContext). */
fun kotlinx.coroutines.CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
