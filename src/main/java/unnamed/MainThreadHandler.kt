package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
  /**
   * Volatile so a write from one thread is seen by the others.
   */
  @Volatile
  private var choreographer: Choreographer? = null

  /**
   * Wraps an async handler for the main looper; null when that handler cannot be created.
   */
  private val mainHandlerContext: HandlerDispatcher? = runCatching {
    // Built once on first use; runCatching turns a missing or blocked createAsync method into null
    // instead of an initialization error.
    createAsyncHandler(
      Looper.getMainLooper()
    ).asCoroutineDispatcher()
  }.getOrNull()

  /**
   * Returns an asynchronous [Handler] for the given [looper].
   */
  @JvmStatic
  @Suppress("DiscouragedPrivateApi", "SoonBlockedPrivateApi")
  @SuppressLint("DiscouragedPrivateApi", "SoonBlockedPrivateApi")
  fun createAsyncHandler(looper: Looper): Handler =
    Handler::class.java
      .getDeclaredMethod(
        "createAsync",
        Looper::class.java
      )
      .invoke(null, looper) as Handler
}
