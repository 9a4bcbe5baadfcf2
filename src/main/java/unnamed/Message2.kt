package unnamed

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * A coroutine dispatcher that runs its blocks on handler's thread (kotlinx-coroutines-android's
 * HandlerContext).
 */
class Message2(val handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
