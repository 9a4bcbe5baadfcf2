package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CancellableContinuation

/** A context with [theme] over [base] (ActionDispatcher kind 7 styles each section's list with it). */
class ThemeContext(base: Context, theme: Int) : ContextThemeWrapper(base, theme)

/** Drawable lookup of the dispatch glue. */
object ContextHelper {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

/** Sequence helpers of the dispatch glue. */
object SequenceUtils {
    /** [seed], then [next] of it, and so on until [next] gives null. */
    @JvmStatic
    fun filterSequence(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = generateSequence(seed) { next(it) }
}

/** A request waiting for the current user to be published; ActionDispatcher kind 4 resumes it. */
class UninstallRequest(private val continuation: CancellableContinuation<Unit>) : Consumer<Any?> {
    override fun isActive(): Boolean = continuation.isActive

    override fun resumeWith(value: Any?) {
        continuation.resumeWith(kotlin.Result.success(Unit))
    }
}
