package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

/** A list row holding its item view. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Row of the gurus' profile list: the card [binding] and the [adapter] its clicks report to. */
class ProfileViewHolder(
    @JvmField val adapter: ProfileAdapter,
    @JvmField val binding: ProfileCardBinding,
) : ItemViewHolder(binding.cardLayout)

/**
 * Compares guru cards: the same persona is the same item, and a card changes when any of its
 * fields (the favourite mark included) does. [kind] and [flags] name the list it serves.
 */
class ProfileDiffCallback(@JvmField val kind: Int, @JvmField val flags: Int) : DiffUtil.ItemCallback<GuruItem>() {
    override fun areItemsTheSame(oldItem: GuruItem, newItem: GuruItem): Boolean = oldItem.persona == newItem.persona

    override fun areContentsTheSame(oldItem: GuruItem, newItem: GuruItem): Boolean = oldItem == newItem
}

/**
 * What a tap on a guru card (or on its heart) does with the tapped guru: it hands the guru to
 * [callback], a GurusFragmentCallback of the tap's mode.
 */
class ProfileClickCallback(private val callback: (Any?) -> Any?) : (GuruItem) -> Unit {
    override fun invoke(guru: GuruItem) {
        callback(guru)
    }
}

/**
 * Click on a profile card: [kind] 0 is the heart, which goes to the adapter's favourite callback;
 * any other kind is the card itself, which goes to its card callback.
 */
class ProfileClickListener(
    private val adapter: ProfileAdapter,
    private val guru: GuruItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("UNCHECKED_CAST")
        val callback = (if (kind == 0) adapter.onFavoriteClick else adapter.onCardClick) as (Any?) -> Any?
        callback(guru)
    }
}

/** Inflation of list rows. */
object LayoutInflation {
    /** Inflates [layoutRes] with [context]'s inflater (a View or a Context), into [parent]. */
    @JvmStatic
    fun inflate(context: Any, @LayoutRes layoutRes: Int, parent: ViewGroup?, attachToParent: Boolean): View {
        val ctx = if (context is View) context.context else context as android.content.Context
        return LayoutInflater.from(ctx).inflate(layoutRes, parent, attachToParent)
    }
}

/** Child lookup of hand-written view bindings. */
object ViewBindingUtils {
    /** The view with [id] under [rootView], or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
