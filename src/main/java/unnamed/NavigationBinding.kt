package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * What NavigationActivity reads of its view binding: the banner panel ([bannerPanel]), the
 * bottom navigation and the view snackbars are anchored to.
 */
interface NavigationBinding : ViewBinding {
    val bannerPanel: NavigationBannerBinding

    val bottomNavigationView: BottomNavigationView

    val snackbarAnchor: View
}
