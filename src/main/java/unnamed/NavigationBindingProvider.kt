package unnamed

import ai.coaching.advise.gurus.global.NavigationActivity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * kind selects what invoke builds. Only 0 to 3 have their own branch, and any other value uses the
 * last one.
 */
class NavigationBindingProvider(
    @JvmField val activity: NavigationActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val context: Context = activity
        when (kind) {
            0 -> {
                val view: View = activity.layoutInflater.inflate(2131558430, null, false)
                // missingId always holds the ID being looked up, so the exception names the first
                // required view that is absent.
                var missingId = 2131361936
                val panel = hz6.z(view, 2131361936)
                if (panel != null) {
                    // These lookups search inside the panel, not the root, and track their own
                    // missing ID.
                    var panelMissingId = 2131362016
                    val button = hz6.z(panel, 2131362016) as MaterialButton?
                    if (button != null) {
                        panelMissingId = 2131362028
                        val button1 = hz6.z(panel, 2131362028) as MaterialButton?
                        if (button1 != null) {
                            panelMissingId = 2131362137
                            val guideline = hz6.z(panel, 2131362137) as Guideline?
                            if (guideline != null) {
                                panelMissingId = 2131362279
                                val image = hz6.z(panel, 2131362279) as ImageView?
                                if (image != null) {
                                    panelMissingId = 2131362518
                                    val card = hz6.z(panel, 2131362518) as MaterialCardView?
                                    if (card != null) {
                                        panelMissingId = 2131362686
                                        val guideline1 = hz6.z(panel, 2131362686) as Guideline?
                                        if (guideline1 != null) {
                                            panelMissingId = 2131362699
                                            val title = hz6.z(panel, 2131362699) as TextView?
                                            if (title != null) {
                                                panelMissingId = 2131362762
                                                val subtitle = hz6.z(panel, 2131362762) as TextView?
                                                if (subtitle != null) {
                                                    // The panel is fully bound before any root-level
                                                    // view after it is checked.
                                                    val panelBinding = NavigationBannerBinding(
                                                        panel as ConstraintLayout, button,
                                                        button1, guideline, image, card, guideline1,
                                                        title, subtitle
                                                    )
                                                    missingId = 2131361940
                                                    val bottomNavigation = hz6.z(view, 2131361940) as BottomNavigationView?
                                                    if (bottomNavigation != null) {
                                                        missingId = 2131361941
                                                        // This view is required but not kept in the binding.
                                                        if (hz6.z(view, 2131361941) != null) {
                                                            // The root itself must be a ConstraintLayout, or
                                                            // this cast throws ClassCastException.
                                                            val layout = view as ConstraintLayout
                                                            missingId = 2131362467
                                                            val container = hz6.z(view, 2131362467) as FragmentContainerView?
                                                            if (container != null) {
                                                                missingId = 2131362654
                                                                val divider = hz6.z(view, 2131362654)
                                                                if (divider != null) {
                                                                    missingId = 2131362778
                                                                    // Also required but not kept.
                                                                    if (hz6.z(view, 2131362778) != null) {
                                                                        return ActivityNavigationBinding(
                                                                            layout, panelBinding, bottomNavigation,
                                                                            container, divider
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when any root-level view after the panel
                                                    // is absent.
                                                    val resourceName = view.resources.getResourceName(missingId)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any view inside the panel is absent.
                    val resourceName = panel.resources.getResourceName(panelMissingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // This is the same container ID bound in kind 0. The fragment must be a
                // NavHostFragment, or the cast throws ClassCastException.
                val fragment = activity.supportFragmentManager.findFragmentById(2131362467)
                return (fragment as NavHostFragment).appNavController()
            }
            2 -> {
                val applicationContext = context.applicationContext
                // Falls back to the activity when no application context is available.
                val appContext = applicationContext ?: context
                return ReviewManagerWrapper(ReviewClient(appContext))
            }
            3 -> {
                activity.lifecycleScope.launch(block = NavigationStartupBlock(activity, null))
                // Only the side effect of the launch matters, so the result is Unit.
                return Unit
            }
            else -> return combine(activity.screenState, UserSession.user, activity.viewModel.navigationEvents, UserUpdateTransform(0, null))
        }
    }
}

/** The activity's update-info state, combined into the event flow. */
private val NavigationActivity.screenState
    get() = state

/** The main view model of the activity. */
private val NavigationActivity.viewModel
    get() = mainViewModel.value
