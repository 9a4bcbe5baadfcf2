package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * View binding of layout activity_navigation: the banner panel, the bottom navigation (snackbars
 * are anchored to it), the nav host container and the divider above the bottom bar.
 */
class ActivityNavigationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val banner: NavigationBannerBinding,
    @JvmField val bottomNavigation: BottomNavigationView,
    @JvmField val navHostFragment: FragmentContainerView,
    @JvmField val divider: View,
) : NavigationBinding {

    override fun getRoot(): ConstraintLayout = rootView

    override val bannerPanel: NavigationBannerBinding
        get() = banner

    override val bottomNavigationView: BottomNavigationView
        get() = bottomNavigation

    override val snackbarAnchor: View
        get() = bottomNavigation
}
