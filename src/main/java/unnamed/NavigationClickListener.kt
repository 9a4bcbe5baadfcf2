package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity
import android.view.View

/**
 * Clicks on NavigationActivity's banner: [kind] 0 (dismiss button) hides the banner; 1 (the card)
 * and 2 (the action button) open the banner's link, then hide it.
 */
class NavigationClickListener(
    private val activity: NavigationActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val banner = GlobalState.flow.value
        if (kind != 0) {
            banner?.link?.let { LauncherService.openWebsite(activity, it) }
        }
        GlobalState.flow.value = null
    }
}
