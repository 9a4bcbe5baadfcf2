package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancels [scope] with [cause] (kotlinx CoroutineScope.cancel), as the copied Ktor code calls it. */
fun Logger2.cancel(scope: CoroutineScope, cause: CancellationException?) {
    scope.cancel(cause)
}

/** Cancels [scope] with [message] and [cause] (kotlinx CoroutineScope.cancel(message, cause)). */
fun Logger2.cancelWithMessage(scope: CoroutineScope, message: String, cause: Throwable?) {
    scope.cancel(message, cause)
}
