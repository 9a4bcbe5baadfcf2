package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow

/**
 * NavigationActivity's navigation controller ([controller] of the nav host): its graph
 * [inflater], the flow of back stack entries as destinations change, and setGraph.
 */
class AppNavController(@JvmField val controller: NavController) {

    val inflater: Lazy<NavInflater> = lazy { controller.navInflater }

    val destinationFlow: Flow<NavBackStackEntry>
        get() = controller.currentBackStackEntryFlow

    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        controller.setGraph(graph, startDestinationArgs)
    }

    fun getCurrentDestination(): NavDestination? = controller.currentDestination
}

/** The nav host's controller as an AppNavController. */
fun NavHostFragment.appNavController(): AppNavController = AppNavController(navController)

/** The id of a destination. */
val NavDestination.destinationId: Int
    get() = id
