package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import android.view.MenuItem
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

/**
 * Bottom navigation selection of NavigationActivity ([kind] 1): opens the item's destination,
 * popping back to the graph's start screen (the nested chat graph's start, the chat home) so the
 * bottom bar tabs do not stack up and Back from a tab returns to it.
 */
class ItemSelectedListener(
    private val activity: NavigationActivity,
    private val kind: Int,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = activity.requireNavController.controller
        if (controller.currentDestination?.id == item.itemId) {
            return true
        }
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(controller.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            controller.navigate(item.itemId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            Logger.logThrowable("bottom navigation to ${item.itemId} failed", e)
            false
        }
    }
}
