package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * View binding of the banner panel in activity_navigation (id banner): [dismissButton] is the
 * dismiss button, [actionButton] the action button, [card] the banner card.
 */
class NavigationBannerBinding(
    private val rootView: ConstraintLayout,
    @JvmField val dismissButton: MaterialButton,
    @JvmField val actionButton: MaterialButton,
    @JvmField val guidelineTop: Guideline,
    @JvmField val image: ImageView,
    @JvmField val card: MaterialCardView,
    @JvmField val guidelineBottom: Guideline,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
