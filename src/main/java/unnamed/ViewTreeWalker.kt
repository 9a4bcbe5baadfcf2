/*
 * Lazily yields all descendant views of a ViewGroup, recursing through a new walker for each child
 * group.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import kotlin.sequences.SequenceScope

class ViewTreeWalker(private val root: ViewGroup) {
    /**
     * Nothing is walked until the sequence is iterated, and each iteration starts a new walk.
     */
    fun sequence(): Sequence<View> = sequence { walk() }

    // Depth-first: each child, followed by all of its descendants.
    private suspend fun SequenceScope<View>.walk() {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            yield(child)
            if (child is ViewGroup) yieldAll(ViewTreeWalker(child).sequence())
        }
    }
}
