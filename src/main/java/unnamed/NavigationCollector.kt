package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import android.view.View
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlinx.coroutines.flow.FlowCollector

/**
 * NavigationActivity's collectors. Built as (activity, binding) it follows destination changes:
 * the bottom bar item of the destination's graph is checked and the controller is handed to the
 * main view model's navigation events. Built as (binding, activity) it shows the GlobalState
 * banner, or hides the panel when there is none.
 */
class NavigationCollector private constructor(
    private val activity: NavigationActivity,
    private val binding: NavigationBinding,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(activity: NavigationActivity, binding: NavigationBinding) : this(activity, binding, 0)

    constructor(binding: NavigationBinding, activity: NavigationActivity) : this(activity, binding, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entry = value as NavBackStackEntry? ?: return
                val menu = binding.bottomNavigationView.menu
                entry.destination.hierarchy.firstNotNullOfOrNull { menu.findItem(it.id) }?.isChecked = true
                activity.mainViewModel.value.navigationEvents.tryEmit(activity.requireNavController.controller)
            }

            else -> {
                val banner = value as GlobalState.Banner?
                val panel = binding.bannerPanel
                if (banner == null) {
                    panel.root.visibility = View.GONE
                } else {
                    panel.title.text = banner.title
                    panel.subtitle.text = banner.subtitle
                    banner.imageRes?.let { panel.image.setImageResource(it) }
                    panel.image.visibility = if (banner.imageRes != null) View.VISIBLE else View.GONE
                    panel.actionButton.visibility = if (banner.link != null) View.VISIBLE else View.GONE
                    panel.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
