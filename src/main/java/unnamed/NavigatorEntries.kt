package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow

/**
 * The back stack state a navigator works on (androidx.navigation's NavigatorState): the entries whose
 * transitions are in progress, and marking one complete.
 */
class NavigatorEntries(private val state: NavigatorState) {
    val transitions = Transitions(state.transitionsInProgress)

    fun markTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    /** The entries in transition, as a flow. */
    class Transitions(val flow: StateFlow<Set<NavBackStackEntry>>)
}
