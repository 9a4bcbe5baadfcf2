package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits [delayMillis], and — if the enclosing coroutine is still active —
 * runs [action].
 */
suspend fun CoroutineScope.runAfterDelay(delayMillis: Long, action: suspend () -> Unit) {
  delay(delayMillis)
  // Skips action when the receiver scope was cancelled during the delay.
  if (isActive) {
    action()
  }
}
