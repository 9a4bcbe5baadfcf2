package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ai.coaching.advise.gurus.R

/**
 * The share sheet listing the apps to share to, one titled row per category (ActionDispatcher kind
 * 7 fills it). It is the [ShareFragment] that its rows' clicks (CallbackAdapter selector 3) send
 * the text from.
 */
class AppsFragment : ShareFragment()

/** View binding of apps: the sections' [container] and the [noAppsFound] placeholder. */
class AppsBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val noAppsFound: TextView,
    @JvmField val container: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppsBinding {
            val root = inflater.inflate(R.layout.apps, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): AppsBinding = AppsBinding(
            view as LinearLayout,
            view.findViewById(R.id.no_apps_found),
            view.findViewById(R.id.container),
        )
    }
}

/** One section's apps, by label; a tap hands the app and its row to [onClick]. */
class AppsAdapter(private val onClick: (Any?, Any?) -> Any?) : ListAdapter<Any, AppsAdapter.Row>(SameEntry) {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val entry = getItem(position)
        holder.text.text = (entry as ItemEntry).label
        holder.text.setOnClickListener { onClick(entry, it) }
    }

    private object SameEntry : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
