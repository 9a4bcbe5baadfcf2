/*
 * Holds the views of the appfinity layout: the list, the arrow animation, the accept button, the
 * more-apps text and the player view, all looked up by id. Unlike the other bindings, the root is
 * not taken from the view passed to bind. It is found lazily by walking up from the list.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

/** View binding of fragment_appfinity (built by AppfinityBindingFunction or [bind]). */
class FragmentAppfinityBinding(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val arrow: LottieAnimationView,
    @JvmField val tvIAccept: MaterialButton,
    @JvmField val moreAppsText: TextView,
    @JvmField val playerView: PlayerView,
) : ViewBinding {

    /** The layout's root scroll view, the nearest NestedScrollView above the list. */
    private val rootView: NestedScrollView by lazy {
        // Walks the parent chain from the list, which ends at a null parent, and takes the first
        // NestedScrollView. If there is none, first() throws NoSuchElementException, but only when
        // getRoot is first called, not while binding.
        generateSequence(recyclerView.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
    }

    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentAppfinityBinding {
            // The view is inflated detached and added only when attachToParent is true and a
            // parent is given.
            val root = inflater.inflate(R.layout.fragment_appfinity, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentAppfinityBinding = FragmentAppfinityBinding(
            view.findViewById(R.id.app_list),
            view.findViewById(R.id.arrow),
            view.findViewById(R.id.tv_i_accept),
            view.findViewById(R.id.more_apps_text),
            view.findViewById(R.id.player_view),
        )
    }
}
