/*
 * Gives the gurus screen typed access to its lists, buttons, texts and images. Every field is
 * looked up through find when the binding is constructed, so bind fails at once, naming the
 * missing resource, instead of leaving a null view. inflate builds the layout detached, attaches
 * it when asked and hands it to bind. recyclerView and list are extra names for guruList, not
 * separate views.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * View binding for `R.layout.fragment_gurus`: the views the screen reads, found by id.
 */
class GurusBinding private constructor(@JvmField val root: ConstraintLayout) : ViewBinding {

    /**
     * These initializers run in declaration order during construction, each through find, so a
     * layout missing any of these ids makes bind throw NullPointerException.
     */
    @JvmField
    val guruList: RecyclerView = find(root, R.id.guru_list)

    @JvmField
    val topicList: RecyclerView = find(root, R.id.topic_list)

    @JvmField
    val gurusGrid: RecyclerView = find(root, R.id.gurus_grid)

    @JvmField
    val gurusList: RecyclerView = find(root, R.id.gurus_list)

    @JvmField
    val backButton: ImageView = find(root, R.id.back_button)

    @JvmField
    val nextButton: MaterialButton = find(root, R.id.next_button)

    @JvmField
    val settingsButton: ImageView = find(root, R.id.settings_button)

    @JvmField
    val gridButton: ImageView = find(root, R.id.grid_button)

    @JvmField
    val listButton: ImageView = find(root, R.id.list_button)

    @JvmField
    val logoText: TextView = find(root, R.id.logo_text)

    @JvmField
    val appNameTextView: TextView = find(root, R.id.app_name_text_view)

    @JvmField
    val titleTextView: TextView = find(root, R.id.title_text_view)

    @JvmField
    val pointTextView: TextView = find(root, R.id.point_text_view)

    @JvmField
    val topicsTextView: TextView = find(root, R.id.topics_text_view)

    @JvmField
    val pointCard: MaterialCardView = find(root, R.id.point_card)

    @JvmField
    val majorIcon: ImageView = find(root, R.id.major_icon)

    @JvmField
    val majorTitle: TextView = find(root, R.id.major_title)

    @JvmField
    val majorDescription: TextView = find(root, R.id.major_description)

    @JvmField
    val guruImage: ImageView = find(root, R.id.guru_image)

    /** Same view as [guruList]. */
    @JvmField
    val recyclerView: RecyclerView = guruList

    /** Same view as [guruList]. */
    @JvmField
    val list: RecyclerView = guruList

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GurusBinding {
            // Inflating with attach false keeps the layout root as the return value; attaching
            // through inflate would return the parent and break the ConstraintLayout cast in bind.
            val view = inflater.inflate(R.layout.fragment_gurus, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Any root other than a ConstraintLayout fails this cast before any child is looked up.
         */
        @JvmStatic
        fun bind(rootView: View): GurusBinding = GurusBinding(rootView as ConstraintLayout)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
