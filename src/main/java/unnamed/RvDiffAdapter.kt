/*
 * Shows items as RecyclerView rows through ListAdapter: updateList passes a new list to
 * submitList, EqualityDiff tells DiffUtil which rows differ, and each bound row shows its item's
 * toString in the platform's one-line layout.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list of plain rows, one text line per item, diffed by equality. */
open class RvDiffAdapter<T : Any> : ListAdapter<T, RvDiffAdapter.Holder>(EqualityDiff<T>()) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Replaces the shown items. */
    fun updateList(items: List<T>) {
        submitList(items)
    }

    /**
     * The cast holds because that platform layout's root is a TextView, and RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position).toString()
    }

    private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Identity and content use one test, so an edited item counts as removed plus inserted,
         * not changed.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
