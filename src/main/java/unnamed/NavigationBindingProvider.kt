/*
 * Performs one of several activity-level jobs, chosen by an integer kind on each invocation, and
 * returns the result as Any? for the caller to cast. Kind 0 inflates activity_navigation and
 * builds an ActivityNavigationBinding after checking every required child view. Kind 1 returns the
 * nav controller of the nav host fragment, kind 2 wraps a ReviewClient in a ReviewManagerWrapper,
 * and kind 3 starts NavigationStartupBlock in the activity's lifecycle scope. Any other kind
 * returns a flow combining the activity's state, the session user and the view model's navigation
 * events. Nothing is cached, so each call redoes its work, and kind 1 needs the nav_host_fragment
 * fragment to be attached already.
 */
package unnamed

import ai.coaching.advise.gurus.R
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
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class NavigationBindingProvider(
    @JvmField val activity: NavigationActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val context: Context = activity
        // In the default branch, combine gives a cold flow: nothing is subscribed until it is
        // collected, and UserUpdateTransform first runs once each of the three flows has emitted,
        // then again whenever any of them emits.
        when (kind) {
            0 -> {
                // With a null parent and attachToRoot false, the inflated tree is attached nowhere
                // here; the binding built below holds its root.
                val view: View = activity.layoutInflater.inflate(R.layout.activity_navigation, null, false)
                // missingId holds the id of the top-level view being looked up and is updated just
                // before each lookup, so the throw reached after a failed lookup names the right
                // view. For example, if bottom_navigation is absent, missingId is
                // R.id.bottom_navigation when control falls out of the nesting.
                var missingId = R.id.banner
                val panel = ViewBindings.findChildViewById<View>(view, R.id.banner)
                if (panel != null) {
                    // panelMissingId plays the same role for the children of the banner panel; if
                    // only banner_title is absent, the throw that reads panel.resources names
                    // banner_title.
                    var panelMissingId = R.id.banner_dismiss
                    val button = ViewBindings.findChildViewById<View>(panel, R.id.banner_dismiss) as MaterialButton?
                    if (button != null) {
                        panelMissingId = R.id.banner_action
                        val button1 = ViewBindings.findChildViewById<View>(panel, R.id.banner_action) as MaterialButton?
                        if (button1 != null) {
                            panelMissingId = R.id.guideline_top
                            val guideline = ViewBindings.findChildViewById<View>(panel, R.id.guideline_top) as Guideline?
                            if (guideline != null) {
                                panelMissingId = R.id.banner_image
                                val image = ViewBindings.findChildViewById<View>(panel, R.id.banner_image) as ImageView?
                                if (image != null) {
                                    panelMissingId = R.id.banner_card
                                    val card = ViewBindings.findChildViewById<View>(panel, R.id.banner_card) as MaterialCardView?
                                    if (card != null) {
                                        panelMissingId = R.id.guideline_bottom
                                        val guideline1 = ViewBindings.findChildViewById<View>(panel, R.id.guideline_bottom) as Guideline?
                                        if (guideline1 != null) {
                                            panelMissingId = R.id.banner_title
                                            val title = ViewBindings.findChildViewById<View>(panel, R.id.banner_title) as TextView?
                                            if (title != null) {
                                                panelMissingId = R.id.banner_subtitle
                                                val subtitle = ViewBindings.findChildViewById<View>(panel, R.id.banner_subtitle) as TextView?
                                                if (subtitle != null) {
                                                    // The panel is cast to ConstraintLayout here, so a
                                                    // banner root of another type fails with
                                                    // ClassCastException and not with the missing-view
                                                    // error.
                                                    val panelBinding = NavigationBannerBinding(
                                                        panel as ConstraintLayout, button,
                                                        button1, guideline, image, card, guideline1,
                                                        title, subtitle
                                                    )
                                                    missingId = R.id.bottom_navigation
                                                    val bottomNavigation = ViewBindings.findChildViewById<View>(view, R.id.bottom_navigation) as BottomNavigationView?
                                                    if (bottomNavigation != null) {
                                                        missingId = R.id.bottom_navigation_shadow
                                                        // bottom_navigation_shadow, like top_inset_guard
                                                        // below, is only checked for presence and is not
                                                        // kept in the binding.
                                                        if (ViewBindings.findChildViewById<View>(view, R.id.bottom_navigation_shadow) != null) {
                                                            // The root cast comes only after the shadow check,
                                                            // so a root of another type throws
                                                            // ClassCastException at this point.
                                                            val layout = view as ConstraintLayout
                                                            missingId = R.id.nav_host_fragment
                                                            val container = ViewBindings.findChildViewById<View>(view, R.id.nav_host_fragment) as FragmentContainerView?
                                                            if (container != null) {
                                                                missingId = R.id.divider
                                                                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                                                                if (divider != null) {
                                                                    missingId = R.id.top_inset_guard
                                                                    if (ViewBindings.findChildViewById<View>(view, R.id.top_inset_guard) != null) {
                                                                        // Reached only when every required view was found.
                                                                        return ActivityNavigationBinding(
                                                                            layout, panelBinding, bottomNavigation,
                                                                            container, divider
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when the banner and all its children were
                                                    // found but a later top-level view is absent.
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
                    // Reached when the banner exists but one of its children is absent.
                    val resourceName = panel.resources.getResourceName(panelMissingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Reached only when the banner itself is absent, since missingId still holds
                // R.id.banner.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // findFragmentById can return null, and the cast to NavHostFragment then throws,
                // as it does for a fragment of another type.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                return (fragment as NavHostFragment).appNavController()
            }
            2 -> {
                val applicationContext = context.applicationContext
                // When applicationContext is null, the activity itself is used, so the client
                // holds the application context whenever one is available.
                val appContext = applicationContext ?: context
                return ReviewManagerWrapper(ReviewClient(appContext))
            }
            3 -> {
                // launch returns at once and the block runs in lifecycleScope, which cancels it
                // when the activity's lifecycle is destroyed; each kind 3 invocation launches a
                // new coroutine.
                activity.lifecycleScope.launch(block = NavigationStartupBlock(activity, null))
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
