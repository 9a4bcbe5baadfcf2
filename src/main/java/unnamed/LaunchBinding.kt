/*
 * Wraps the activity_launch layout for the splash screen. Bind looks up the horizontal list and
 * the logo, and gives the list its layout manager. The inflate methods inflate the layout and pass
 * the root to bind.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of layout activity_launch (LaunchActivity's splash). */
class LaunchBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val krimpHrRecyclerView: RecyclerView,
    @JvmField val logo: ImageView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LaunchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LaunchBinding {
            // The parent supplies layout params here, but the view is attached only on request.
            val root = inflater.inflate(R.layout.activity_launch, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): LaunchBinding {
            // The non-null declared type makes a missing view throw NullPointerException here
            // rather than later.
            val list: RecyclerView = rootView.findViewById(R.id.krimpHrRecyclerView)
            // Each bind installs a new horizontal, non-reversed manager, replacing any manager the
            // list had.
            list.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
            return LaunchBinding(rootView as FrameLayout, list, rootView.findViewById(R.id.logo))
        }
    }
}
