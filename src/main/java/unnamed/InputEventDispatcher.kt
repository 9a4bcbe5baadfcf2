/*
 * Registers an input event and its possibly null URI with the handler's manager.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

object InputEventDispatcher {
 suspend fun dispatchInputEvent(handler: InputEventHandler, uri: Uri?, event: InputEvent?) {
  handler.manager.registerSource(uri, event)
 }
}
