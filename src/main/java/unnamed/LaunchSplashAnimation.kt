/*
 * Fades in the launch logo while moving it up, then waits for a fixed pause before starting
 * navigation in the activity's lifecycle scope.
 */
package unnamed

import ai.coaching.advise.gurus.global.LaunchActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun LaunchActivity.LaunchSplashAnimation() {
    val view = binding.logo
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(1500)
    view.animate().translationY(-60f).setDuration(1200)
    // The 2250 ms pause outlasts both animation durations.
    delay(2250)
    lifecycleScope.launch {
        navigateNext()
    }
}

/** The splash logo of the lazily inflated launch binding. */
private val LazyValue<LaunchBinding>.logo
    get() = value.logo
