package unnamed

import ai.coaching.advise.gurus.R
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigation between the graph's destinations with the app's default transitions, ignoring
 * targets the current destination cannot reach (e.g. a second tap while a navigation runs).
 */
object NavigationHelper {

    /** Fade between screens. */
    @JvmField
    val defaultOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    /** The transition used when a detail screen opens another screen. */
    @JvmField
    val defaultTransition: NavOptions = defaultOptions

    /** Fade and clear the whole back stack, so the target becomes the only screen. */
    @JvmField
    val clearOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopUpTo(R.id.main_fragment, true)
        .build()

    /**
     * Navigates from [fragment] to [destinationId] (a destination or action id). With
     * [popCurrent] the current screen leaves the back stack. [defaults] is kept for callers that
     * pass the Kotlin default-argument mask; it has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        fragment: Fragment,
        destinationId: Int,
        popCurrent: Boolean = false,
        options: NavOptions? = defaultOptions,
        args: Bundle? = null,
        @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
    ) {
        val controller = runCatching { NavHostFragment.findNavController(fragment) }.getOrElse {
            AppLogger.error("No NavController for ${fragment.javaClass.simpleName}", it)
            return
        }
        navigate(controller, destinationId, popCurrent, options, args)
    }

    @JvmStatic
    fun navigate(
        controller: NavController,
        destinationId: Int,
        popCurrent: Boolean,
        options: NavOptions?,
        args: Bundle?,
    ) {
        val current = controller.currentDestination
        val reachable = current == null ||
            current.getAction(destinationId) != null ||
            // Looked up as navigate() does: in the current destination's graph and the graphs above it.
            controller.findDestination(destinationId) != null
        if (!reachable) {
            AppLogger.tag("NavigationHelper")
            AppLogger.debug("Ignored navigation to $destinationId from ${current?.label}")
            return
        }
        val navOptions = if (popCurrent && current != null) {
            NavOptions.Builder()
                .setEnterAnim(options?.enterAnim ?: -1)
                .setExitAnim(options?.exitAnim ?: -1)
                .setPopEnterAnim(options?.popEnterAnim ?: -1)
                .setPopExitAnim(options?.popExitAnim ?: -1)
                .setPopUpTo(current.id, true)
                .build()
        } else {
            options
        }
        try {
            controller.navigate(destinationId, args, navOptions)
        } catch (e: IllegalArgumentException) {
            AppLogger.error("Navigation to $destinationId failed", e)
        }
    }

    /** Opens a destination (screen or dialog) the same way as [navigate]. */
    @JvmStatic
    @JvmOverloads
    fun showFragment(
        fragment: Fragment,
        destinationId: Int,
        popCurrent: Boolean = false,
        options: NavOptions? = null,
        args: Bundle? = null,
        defaults: Int = 0,
    ) = navigate(fragment, destinationId, popCurrent, options, args, defaults)

    /** Goes back one screen; leaves the activity alone when there is nothing to pop. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        runCatching { NavHostFragment.findNavController(fragment).navigateUp() }
            .onFailure { AppLogger.error("navigateBack failed", it) }
    }

    /** Ends the introduction: the chat graph becomes the only screen. */
    @JvmStatic
    fun completeIntroduction(fragment: Fragment) {
        navigate(fragment, R.id.chat_graph, false, clearOptions, null)
    }
}
