package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the chat RecyclerView to [position], or to the last item when none is given.
 *
 * @param position  Target position; defaults to the last adapter item.
 * @param fragment  The [ChattingFragment] that owns the RecyclerView and adapter.
 */
fun scrollToBottom(position: Int?, fragment: ChattingFragment) {
  // With no position the last item is the target; an empty list gives -1.
  val targetPosition = position ?: (fragment.adapterLazy.value.differ.items.size - 1)
  // The cast throws ClassCastException if the layout manager is not a LinearLayoutManager.
  with(fragment.binding.recyclerView) {
    (layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)
  }
  AppLogger.debug("&&")
  AppLogger.info("scrollToBottom called to position=$targetPosition")
}

/** The delayed scroll of the chat list: [scrollToBottom] to [position] once it runs. */
class ScrollToBottomContinuation(
  private val position: Int?,
  private val fragment: ChattingFragment,
  @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = scrollToBottom(position, fragment)
}
