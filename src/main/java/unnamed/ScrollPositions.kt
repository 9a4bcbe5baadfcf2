package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A list position that a screen watches (a MutableStateFlow of the item position; -1 for none). */
open class PositionHolder(initial: Int = -1) : MutableStateFlow<Int> by MutableStateFlow(initial)

/** The [PositionHolder] a screen hands to [ScrollPositionReporter]. */
class PositionState(initial: Int = -1) : PositionHolder(initial)

/** The position report still pending from an earlier scroll (kotlin.jvm.internal.Ref.ObjectRef of its job). */
class ListStateHolder {
    @JvmField
    var value: Any? = null
}

/** A child's adapter position as its layout manager sees it (RecyclerView.LayoutManager.getPosition). */
object LayoutManagerBase {
    @JvmStatic
    fun getPosition(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
}

/**
 * The report [ScrollPositionReporter] launches: the first and last completely visible positions
 * (-1 when none) go to their holders; [completion] is the unused continuation slot of the Java call.
 */
class ReportScrollPositionAction(
    private val firstState: PositionHolder,
    private val first: Int,
    private val lastState: PositionHolder,
    private val last: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firstState.emit(first)
        lastState.emit(last)
    }
}
