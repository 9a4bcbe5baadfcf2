package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A list row made from a view binding (the holders of [ListAdapterBase.createViewHolder]). */
open class ViewBindingLike(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Row of the Appfinity list ([AppInfoAdapter]): the app card's [binding] (BindingVariant variant 0). */
class AppViewHolder(@JvmField val binding: BindingVariant) : ViewBindingLike(binding.root)

/**
 * Compares Appfinity apps: the same package is the same item, and a row changes when anything of
 * the app (icon, banners, texts) does. [kind] and [flags] name the list it serves.
 */
class AppDiffCallback(@JvmField val kind: Int, @JvmField val flags: Int) : DiffUtil.ItemCallback<BannerInfo>() {
    override fun areItemsTheSame(oldItem: BannerInfo, newItem: BannerInfo): Boolean = oldItem.launchTarget == newItem.launchTarget

    override fun areContentsTheSame(oldItem: BannerInfo, newItem: BannerInfo): Boolean = oldItem == newItem
}

/** Row inflation of the Java adapters ([LayoutInflation] under the name they call). */
object ViewInflater {
    /** Inflates [layoutRes] with [context]'s inflater (a View or a Context), into [parent]. */
    @JvmStatic
    fun inflate(context: Any, @LayoutRes layoutRes: Int, parent: ViewGroup?, attachToParent: Boolean): View =
        LayoutInflation.inflate(context, layoutRes, parent, attachToParent)
}
